/*
 * Adapts a ParsingErrorLogger to an error-collecting environment so parsing errors are gathered
 * there rather than handled by the logger. Plain errors go to the environment directly; template
 * errors are routed through a shared static helper that receives this logger.
 */
package error.logging;

import com.yandex.div.data.ErrorsCollectorEnvironment;
import com.yandex.div.json.ParsingErrorLogger;

public final class ErrorsCollectorLogger implements ParsingErrorLogger {
    /**
     * Environment that receives every plain parsing error logged through this instance.
     */
    public final ErrorsCollectorEnvironment environment;

    public ErrorsCollectorLogger(ErrorsCollectorEnvironment errorsCollectorEnvironment) {
        this.environment = errorsCollectorEnvironment;
    }

    @Override // com.yandex.div.json.ParsingErrorLogger
    public final void logError(Exception e) {
        // Passes the environment and exception to the static collector method.
        ErrorsCollectorEnvironment.a(this.environment, e);
    }

    @Override // com.yandex.div.json.ParsingErrorLogger
    public final void logTemplateError(Exception e, String str) {
        // Passes this logger, the exception and the string argument to the helper, so where the
        // error ends up depends on that helper.
        com.yandex.div.json.a_2.a(this, e, str);
    }
}

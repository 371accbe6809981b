/*
 * Looks up a template by id and fails with the library's not-found exception.
 */
package app.div.templates

import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.templateNotFound
import com.yandex.div.json.templates.TemplateProvider
import org.json.JSONObject

fun <T : JsonTemplate<*>> TemplateProvider<T>.resolveTemplate(
    templateId: String,
    json: JSONObject
): T {
    // A null from get means there is no such id. The json only feeds the error.
    return get(templateId) ?: throw templateNotFound(json, templateId)
}

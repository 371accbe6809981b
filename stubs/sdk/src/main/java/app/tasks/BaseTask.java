/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * The base of its HTTP tasks. The ad network's servers can't be had here, so the stand-in sends no
 * request: doInBackground gives null, which each task's onPostExecute reports as a failure.
 */
package app.tasks;

import android.content.Context;
import android.os.AsyncTask;

public abstract class BaseTask<T> extends AsyncTask<Void, Void, T> {
    public final Context context;

    public BaseTask(Context context) {
        this.context = context;
    }

    public abstract String getUrl();

    public abstract String getPostData();

    public abstract T parseResponse(String body);

    public abstract RequestSettings createRequest();

    @Override
    public T doInBackground(Void... voids) {
        return null;
    }
}

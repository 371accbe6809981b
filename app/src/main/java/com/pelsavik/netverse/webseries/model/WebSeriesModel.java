/*
 * Runs the network requests behind the web series screens through the shared REST client and hands
 * every outcome to the presenter given at construction. Five methods share one pattern: build the
 * Retrofit call, check connectivity, enqueue, then forward a non-null body to the matching success
 * callback, a transport error to onApiFailure, or a missing connection to onInternetFailure with
 * the localized message. Those five create a loading dialog and dismiss it on each exit. Season
 * selection differs: it enqueues with no connectivity check and forwards every reply.
 */
package com.pelsavik.netverse.webseries.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.views.LoadingProgressDialog;
import com.pelsavik.netverse.webseries.presenter.IWebseriesResponsePresenter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebSeriesModel implements IWebSeriesModel {

    /**
     * Receives every result; the presenter creates this model with itself, so each holds a
     * reference to the other.
     */
    public final IWebseriesResponsePresenter presenter;

    public WebSeriesModel(IWebseriesResponsePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onGetWebSeriesCategorySection(final Activity mActivity, String categoryName, int pageNumber, final String ltm) {
        final LoadingProgressDialog dialog = new LoadingProgressDialog(mActivity, R.style.DialogTheme, true);
        // The call is built before the network check; when offline it is never enqueued, so no
        // request is sent.
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().getWebSeriesCategory(categoryName, pageNumber, ltm);

        // Enqueues only when the connectivity check passes; otherwise the else branch reports
        // onInternetFailure.
        if (Utils.checkNetworkAndShowDialog(mActivity)) {
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // Retrofit leaves the body null for non-2xx statuses, so that case sends the
                    // HTTP status message to onApiFailure and hands the raw response to
                    // Utils.onSuccessError.
                    if (response.body() != null) {
                        // Anything the presenter or view throws while handling category data is
                        // logged and reported as an API failure, so it does not escape the
                        // callback.
                        try {
                            presenter.onWebSeriesCategorySuccess(response, ltm);
                        } catch (Exception e) {
                            Logger.logError(e);
                            presenter.onApiFailure(response.message());
                        }
                    } else {

                        presenter.onApiFailure(response.message());
                        Utils.onSuccessError(mActivity, response);
                    }
                    // Placed after both branches so the dialog is closed whether the body was
                    // usable or not.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // Covers network and conversion errors; Throwable.getMessage() can be null,
                    // and that value is passed on unchanged.
                    presenter.onApiFailure(t.getMessage());
                    dialog.dismiss();
                }
            });
        } else {
            // Offline path: no request exists to wait for, so the dialog is closed at once.
            String error_message;
            error_message = mActivity.getString(R.string.error_internet);
            presenter.onInternetFailure(error_message);
            dialog.dismiss();
        }

    }

    @Override
    public void onGetWebseriesDetail(Activity mActivity, String slug) {
        HashMap<String, String> params = new HashMap<>();
        params.put("filter", slug);
        final LoadingProgressDialog dialog = new LoadingProgressDialog(mActivity, R.style.DialogTheme, true);
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().getWebSeries(slug);


        if (Utils.checkNetworkAndShowDialog(mActivity)) {

            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // Only a non-null body reaches the presenter; for an error status the dialog
                    // is dismissed and no presenter callback fires.
                    if (response.body() != null) {

                        presenter.onWebSeriesDetailSuccess(response);

                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    presenter.onApiFailure(t.getMessage());
                    dialog.dismiss();
                }
            });
        } else {
            String error_message;
            error_message = mActivity.getString(R.string.error_internet);
            presenter.onInternetFailure(error_message);
            dialog.dismiss();
        }

    }

    @Override
    public void onGetWebseriesDetailRelated(Activity mActivity, String type, String slug) {

        final LoadingProgressDialog dialog = new LoadingProgressDialog(mActivity, R.style.DialogTheme, true);
        // Both type and slug go to the related-content request unchanged.
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().getWebSeriesRelated(type, slug);


        if (Utils.checkNetworkAndShowDialog(mActivity)) {

            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.body() != null) {
                        presenter.onWebSeriesRelatedSuccess(response);
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    presenter.onApiFailure(t.getMessage());
                    dialog.dismiss();
                }
            });
        } else {
            String error_message;
            error_message = mActivity.getString(R.string.error_internet);
            presenter.onInternetFailure(error_message);
            dialog.dismiss();
        }

    }

    @Override
    public void onGetWebseriesDetailSeasaon(Activity mActivity, String slug) {
        final LoadingProgressDialog dialog = new LoadingProgressDialog(mActivity, R.style.DialogTheme, true);
        // Season data is fetched by slug alone; the result arrives through
        // onWebSeriesSeasaonSuccess.
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().getWebSeriesSeason(slug);

        if (Utils.checkNetworkAndShowDialog(mActivity)) {
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.body() != null) {
                        presenter.onWebSeriesSeasaonSuccess(response);
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    presenter.onApiFailure(t.getMessage());
                    dialog.dismiss();
                }
            });
        } else {
            String error_message;
            error_message = mActivity.getString(R.string.error_internet);
            presenter.onInternetFailure(error_message);
            dialog.dismiss();
        }
    }

    @Override
    public void onLoadMoreWebSeriesCategorySection(final Activity mActivity, String categoryName, int pageNumber, final String ltm, String label) {

        final LoadingProgressDialog dialog = new LoadingProgressDialog(mActivity, R.style.DialogTheme, true);
        Call<UserResponse> call;
        // ltm picks the endpoint. "1" reuses the first-load category request; any other value,
        // null included since the constant is the receiver of equals, uses the genre load-more
        // request with the fixed type "genre" and the label. Example: ltm "1", page 2 calls
        // getWebSeriesCategory(categoryName, 2, "1").
        if ("1".equals(ltm)) {
            call = AppController.getRestClient().getVplayServices().getWebSeriesCategory(categoryName, pageNumber, ltm);
        } else {
            call = AppController.getRestClient().getVplayServices().getWebSeriesGenreLoadMore("genre", pageNumber, categoryName, label);
        }
        if (Utils.checkNetworkAndShowDialog(mActivity)) {
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.body() != null) {
                        // ltm is handed back with the response, the same value that chose the
                        // endpoint above.
                        presenter.onLoadMoreSuccess(response, ltm);
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    presenter.onApiFailure(t.getMessage());
                    dialog.dismiss();
                }
            });
        } else {
            String error_message;
            error_message = mActivity.getString(R.string.error_internet);
            presenter.onInternetFailure(error_message);
            dialog.dismiss();
        }
    }

    @Override
    public void onSeasonSelection(Activity mActivity, String type, String limit, int page, String season_order) {
        final LoadingProgressDialog dialog = new LoadingProgressDialog(mActivity, R.style.DialogTheme, false);
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().getWebSeasonRelated(type, limit, page, season_order);

        // No connectivity check here, so an offline attempt ends in onFailure and is reported
        // through onApiFailure, not onInternetFailure.
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Every HTTP reply is forwarded, including error statuses with a null body, so
                // onSeasonListSuccess has to cope with a missing body.
                presenter.onSeasonListSuccess(response);
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                presenter.onApiFailure(t.getMessage());
            }
        });
    }
}

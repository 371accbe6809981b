/*
 * Supplies ExoPlayer with data sources by handing each createDataSource request to AppController's
 * encrypted data-source method.
 */
package com.pelsavik.netverse.app;

import com.google.android.exoplayer2.upstream.DataSource;

public final class AppDataSourceFactory implements DataSource.Factory {

    @Override
    public DataSource createDataSource() {
        return AppController.Companion.createEncryptedDataSource();
    }

}

/*
 * Receives spinner selection events but ignores them, since both callbacks have empty bodies.
 */
package com.alsavio;

import android.view.View;
import android.widget.AdapterView;

class PlayerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

/*
 * Stand-in for FirebaseUI Database (com.firebaseui:firebase-ui-database): its POM imports a Firebase
 * BOM that no registry serves, so Maven can't take it. The members the app calls, over the
 * Realtime Database stand-in: the adapter lists the children of a query, in key order, as they
 * are added, changed and removed.
 */
package com.firebase.ui.database;

import androidx.annotation.NonNull;

import com.google.firebase.database.Query;

public final class FirebaseRecyclerOptions<T> {
    final Query query;
    final SnapshotParser<T> parser;

    private FirebaseRecyclerOptions(Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    public static final class Builder<T> {
        private Query query;
        private SnapshotParser<T> parser;

        @NonNull
        public Builder<T> setQuery(@NonNull Query query, @NonNull SnapshotParser<T> parser) {
            this.query = query;
            this.parser = parser;
            return this;
        }

        @NonNull
        public FirebaseRecyclerOptions<T> build() {
            if (query == null || parser == null) {
                throw new IllegalStateException("setQuery must be called before build");
            }
            return new FirebaseRecyclerOptions<>(query, parser);
        }
    }
}

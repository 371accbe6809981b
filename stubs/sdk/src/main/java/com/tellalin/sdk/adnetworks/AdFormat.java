/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * The ad formats; the first commit names only NATIVE.
 */
package com.tellalin.sdk.adnetworks;

public enum AdFormat {
    NATIVE
}

/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * The error for a template id that no template has.
 */
package com.yandex.div.json

import org.json.JSONObject

fun templateNotFound(json: JSONObject, templateId: String): RuntimeException =
    RuntimeException("Template '$templateId' is missing in $json")

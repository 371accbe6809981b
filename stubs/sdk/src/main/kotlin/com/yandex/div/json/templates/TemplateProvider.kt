/*
 * Stand-in for Yandex DivKit (com.yandex.div, not served), named by the first commit's own DivKit
 * glue (app/div, image/loading, indicator/animation).
 * Gives the template of an id, or null.
 */
package com.yandex.div.json.templates

import com.yandex.div.json.JsonTemplate

interface TemplateProvider<out T : JsonTemplate<*>> {
    fun get(templateId: String): T?
}

/*
 * An empty class, so Gson parsing JSON into it ignores every key.
 */
package com.pelsavik.netverse.model;

public class Related {
}

/*
 * Declares no fields, so Gson reads each JSON object into an empty instance and ignores its keys.
 */
package com.pelsavik.netverse.model;

public class Subtitle1List {

}

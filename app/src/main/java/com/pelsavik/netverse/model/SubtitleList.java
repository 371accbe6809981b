package com.pelsavik.netverse.model;

/**
 * Element of "subtitle_list". No field of it is read yet, so Gson builds an empty instance per
 * array element.
 */
public class SubtitleList {

}

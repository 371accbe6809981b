/*
 * Pairs a profile field title with its value; both are mutable.
 */
package com.pelsavik.netverse.profile.model

data class ProfileData(var profileTitle: String, var profileValue: String)

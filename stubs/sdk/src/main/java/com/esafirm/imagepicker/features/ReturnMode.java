/*
 * Stand-in for esafirm android-image-picker, which no registry serves: how the picker returns
 * (ProfileEditActivity asks for ALL). The stand-in always returns through onActivityResult.
 */
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    ALL
}

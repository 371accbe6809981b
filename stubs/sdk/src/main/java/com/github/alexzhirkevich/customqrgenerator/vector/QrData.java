/*
 * Stand-in for custom-qr-generator (alexzhirkevich), which no registry serves: what a QR code
 * holds. QrCodeGenerateActivity passes a lambda giving the text to encode.
 */
package com.github.alexzhirkevich.customqrgenerator.vector;

public interface QrData {
    /** The text the code encodes. */
    String encode();
}

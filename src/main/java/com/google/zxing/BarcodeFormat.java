package com.google.zxing;

/** The barcode formats the writers know. */
public enum BarcodeFormat {
    EAN_13,
    UPC_A
}

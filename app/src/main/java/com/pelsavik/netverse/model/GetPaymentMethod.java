package com.pelsavik.netverse.model;

/**
 * Value of "get_payment_method" in HomeCategory. No field of it is read yet, so Gson builds an
 * empty instance.
 */
public class GetPaymentMethod {

}

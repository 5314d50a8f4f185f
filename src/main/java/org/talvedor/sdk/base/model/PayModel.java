/*
 * PayModel carries no data; the payment fields travel in the JSON that charge receives.
 */
package org.talvedor.sdk.base.model;

public class PayModel {
}

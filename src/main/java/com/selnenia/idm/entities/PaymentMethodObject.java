/*
 * Wraps a list of PayMethod entries, and the getter returns that list itself.
 */
package com.selnenia.idm.entities;

import java.util.List;

public class PaymentMethodObject {
    private List<PayMethod> List;

    public List<PayMethod> getListPayMethods() {
        return List;
    }
}

/*
 * Holds a first and last name that are fixed at construction. The @Bindable getters let a layout
 * read them, and with no setters there is never a change to notify.
 */
package com.veldatia.sleep.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * First and last name shown on the request test screen.
 */
public class UserTemp extends BaseObservable {
    private String firstName;
    private String lastName;

    public UserTemp(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }
}

/*
 * Holds one radio stream address, fixed at construction and read back unchanged.
 */
package com.melnovex.radioshowtravel.models;

public class ItemRadio {

    private String radioUrl;

    public ItemRadio(String radioUrl) {
        this.radioUrl = radioUrl;
    }

    public String getRadioUrl() {
        return radioUrl;
    }
}

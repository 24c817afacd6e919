/*
 * Gson fills each field from the JSON key in its SerializedName annotation rather than from the
 * field's name, and a key missing from the JSON leaves its field null. Being Serializable lets
 * ContactFragment carry it in its arguments bundle.
 */
package net.bellanix.gminabilgoraj.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The office's contact details from the feed's contact section.
 */
public class Contact implements Serializable {

    @SerializedName("nazwa")
    private String name;

    @SerializedName("adres")
    private String address;

    @SerializedName("telefon")
    private String phone;

    @SerializedName("email")
    private String email;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}

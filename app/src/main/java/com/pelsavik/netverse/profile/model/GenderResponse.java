/*
 * Holds one gender option as a display name and numeric id; GenderAdapter reads the name for each
 * spinner row.
 */
package com.pelsavik.netverse.profile.model;

public class GenderResponse {

    public String nama;
    public int id;

    public GenderResponse(String nama, int id){
        this.nama = nama;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }
}

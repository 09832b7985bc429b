/*
 * Plain record of a video's id and url; Video$$Parcelable.read uses the empty constructor.
 */
package it.altebex.iobikergallery.data.model;

import org.parceler.Parcel;

@Parcel
public class Video {


    public int id;

    public String url;

    public Video(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public Video() {
    }
}

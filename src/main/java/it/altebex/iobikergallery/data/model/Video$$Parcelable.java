/*
 * Carries a Video through an Android Parcel using the Parceler runtime, writing and reading its id
 * and url. write and read share a numbering kept in an IdentityCollection: the first time an
 * instance is seen, its new key is written and then its fields, while a later sight writes only
 * the key. read must therefore take the fields in the same order, int id then string url, or every
 * later value in the parcel shifts.
 */
package it.altebex.iobikergallery.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.iobikergallery.data.model.Video>
{

  private it.altebex.iobikergallery.data.model.Video video$$0;

  public Video$$Parcelable(it.altebex.iobikergallery.data.model.Video video$$2) {
    video$$0 = video$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(video$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(it.altebex.iobikergallery.data.model.Video video$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this parcel.
    int identity$$0 = identityMap$$0 .getKey(video$$1);
    if (identity$$0 != (-1)) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // The key is written before the fields so read can register the instance before filling it.
      parcel$$1 .writeInt(identityMap$$0 .put(video$$1));
      parcel$$1 .writeInt(video$$1 .id);
      parcel$$1 .writeString(video$$1 .url);
    }
  }

  @Override
  public it.altebex.iobikergallery.data.model.Video getParcel() {
    return video$$0;
  }

  public static final Creator<Video$$Parcelable> CREATOR = new Creator<Video$$Parcelable>() {


    @Override
    public Video$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Video$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Video$$Parcelable[] newArray(int size) {
      return new Video$$Parcelable[size];
    }
  }
  ;

  public static it.altebex.iobikergallery.data.model.Video read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4 .readInt();
    // A known key refers to an instance already read, so it is returned rather than read again.
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved key means that instance is still being built, which read cannot resolve.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (it.altebex.iobikergallery.data.model.Video) identityMap$$1 .get(identity$$1);
    } else {
      // The object is stored under a reserved key before its fields are read, then under the
      // parcel's key once complete.
      int key$$1 = identityMap$$1 .reserve();
      it.altebex.iobikergallery.data.model.Video video$$4 = new it.altebex.iobikergallery.data.model.Video();
      identityMap$$1 .put(key$$1, video$$4 );
      video$$4 .id = parcel$$4 .readInt();
      video$$4 .url = parcel$$4 .readString();
      identityMap$$1 .put(identity$$1, video$$4 );
      return video$$4 ;
    }
  }

  @Override
  public int describeContents() {
    // 0 marks that the parcel holds no file descriptors.
    return 0;
  }
}

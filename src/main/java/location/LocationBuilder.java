/*
 * Assembles Location values starting from the default instance. Each setter calls copyOnWrite
 * before handing the builder's instance to the matching static Location setter.
 */
package location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocationBuilder extends GeneratedMessageLite.Builder<Location, LocationBuilder> implements MessageLiteOrBuilder {
  public LocationBuilder() {
    super(Location.getDefaultInstance());
  }
  public final void setLatitude(double value) {
    copyOnWrite();
    Location.setLatitude((Location) instance, value);
  }


  public final void setLongitude(double value) {
    copyOnWrite();
    Location.setLongitude((Location) instance, value);
  }

}

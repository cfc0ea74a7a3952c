package location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Location extends
    GeneratedMessageLite<
        Location, LocationBuilder> implements MessageLiteOrBuilder {
  public static final int LATITUDE_FIELD_NUMBER = 1;
  private double latitude_;
  public final double getLatitude() {
    return latitude_;
  }
  public static void setLatitude(Location instance, double value) {
    instance.latitude_ = value;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private double longitude_;
  public final double getLongitude() {
    return longitude_;
  }
  public static void setLongitude(Location instance, double value) {
    instance.longitude_ = value;
  }

  public static Location getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Location getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LocationBuilder newBuilder() {
    return (LocationBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static final Location DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Location();
    GeneratedMessageLite.registerDefaultInstance(Location.class, DEFAULT_INSTANCE);
  }

  // Cases follow the ordinals of MethodToInvoke.
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {"latitude_", "longitude_"};
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\0\u0002\0",
            objects);
      }
      case 3:
        return new Location();
      case 4:
        return new LocationBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<Location> parser = PARSER;
        if (parser == null) {
          synchronized (Location.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      Location>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile Parser
      <Location> PARSER;
}

// Plain declarations for an unidentified library value type that only the library copy segment/SegmentInfo.java
// uses; no served package holds it under this name.
package model;

public interface Bounds {
}

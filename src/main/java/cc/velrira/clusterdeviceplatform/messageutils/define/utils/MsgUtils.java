package cc.velrira.clusterdeviceplatform.messageutils.define.utils;

/**
 * Byte conversions of message fields.
 */
public class MsgUtils {
  /** Unix time in seconds as 4 big-endian bytes. */
  public static byte[] unixTimestampToFourByteArray(long time) {
    // Keeps only the low 32 bits: 4000000000 gives ee 6b 28 00.
    return new byte[] {(byte) (time >> 24), (byte) (time >> 16), (byte) (time >> 8), (byte) time};
  }

  /** Unix time in seconds from bytes 0 to 3, big-endian and unsigned. */
  public static long fourByteArrayToUnixTimestamp(byte[] data) {
    // The long mask keeps times past 2147483647 positive; data needs at least 4 bytes.
    return (data[0] & 0xffL) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
  }
}

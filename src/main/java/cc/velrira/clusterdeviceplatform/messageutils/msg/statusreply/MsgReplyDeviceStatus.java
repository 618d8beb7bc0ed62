/*
 * Holds one decoded or to-be-coded status reply, with values fixed at construction. Both status
 * codecs build this one class, so type tells charge from work.
 */
package cc.velrira.clusterdeviceplatform.messageutils.msg.statusreply;

import cc.velrira.clusterdeviceplatform.messageutils.define.base.BaseMsg;
import cc.velrira.clusterdeviceplatform.messageutils.define.base.BaseMsgCodec;

/**
 * Charge or work status of a device at a Unix time in seconds.
 */
public class MsgReplyDeviceStatus extends BaseMsg {
  public enum Type { CHARGE, WORK }

  /**
   * Holds the unsigned status byte from the wire, 0 to 255, such as 200.
   */
  private final int status;
  /**
   * A long, so times above 2^31 - 1, such as 4000000000, fit.
   */
  private final long time;
  private final Type type;

  public MsgReplyDeviceStatus(
      BaseMsgCodec msgCodec, int groupId, int deviceId, int status, long time, Type type) {
    super(msgCodec, groupId, deviceId);
    this.status = status;
    this.time = time;
    this.type = type;
  }

  public int getStatus() {
    return status;
  }

  public long getTime() {
    return time;
  }

  public Type getType() {
    return type;
  }
}

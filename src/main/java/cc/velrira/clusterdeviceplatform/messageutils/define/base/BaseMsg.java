package cc.velrira.clusterdeviceplatform.messageutils.define.base;

/**
 * Message of one device in a group; its ids are those of its codec.
 */
public abstract class BaseMsg {
  /**
   * Major and sub ids are read from this codec on every call and never stored; a null codec fails
   * only when they are read.
   */
  private final BaseMsgCodec msgCodec;
  private final int groupId;
  private final int deviceId;

  public BaseMsg(BaseMsgCodec msgCodec, int groupId, int deviceId) {
    this.msgCodec = msgCodec;
    this.groupId = groupId;
    this.deviceId = deviceId;
  }

  public int getGroupId() {
    return groupId;
  }

  public int getDeviceId() {
    return deviceId;
  }

  public int getMajorMsgId() {
    return msgCodec.getMajorMsgId();
  }

  public int getSubMsgId() {
    return msgCodec.getSubMsgId();
  }
}

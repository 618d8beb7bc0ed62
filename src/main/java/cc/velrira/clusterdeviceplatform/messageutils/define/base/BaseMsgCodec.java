package cc.velrira.clusterdeviceplatform.messageutils.define.base;

import cc.velrira.clusterdeviceplatform.messageutils.define.MsgCodecToolkit;

import io.netty.buffer.ByteBuf;

/**
 * Codec of one message kind; constructing it registers it in MsgCodecToolkit.
 */
public abstract class BaseMsgCodec {
  private final int majorMsgId;
  private final int subMsgId;

  public BaseMsgCodec(int majorMsgId, int subMsgId, String detail) {
    this.majorMsgId = majorMsgId;
    this.subMsgId = subMsgId;
    // Registers before any subclass constructor body runs, and replaces any codec built earlier
    // with the same ids.
    MsgCodecToolkit.register(this);
  }

  public int getMajorMsgId() {
    return majorMsgId;
  }

  public int getSubMsgId() {
    return subMsgId;
  }

  /**
   * The coded bytes are the sub id, two length bytes and the payload, without the major id.
   */
  public abstract ByteBuf code(BaseMsg msg, ByteBuf buffer);

  /** Reads the payload that follows the sub id and the declared length. */
  public abstract BaseMsg decode(int groupId, int deviceId, byte[] data);
}

/*
 * Encodes a device status reply into a Netty buffer. The charge and work codecs extend it, share
 * this layout and add only decoding. The frame is the sub message id byte, a short of 5, then a
 * four-byte time and a status byte.
 */
package cc.velrira.clusterdeviceplatform.messageutils.msgcodec.statusreply;

import cc.velrira.clusterdeviceplatform.messageutils.define.base.BaseMsg;
import cc.velrira.clusterdeviceplatform.messageutils.define.base.BaseMsgCodec;
import cc.velrira.clusterdeviceplatform.messageutils.define.utils.MsgUtils;
import cc.velrira.clusterdeviceplatform.messageutils.msg.statusreply.MsgReplyDeviceStatus;

import io.netty.buffer.ByteBuf;

public abstract class BaseMsgCodecReplyStatus extends BaseMsgCodec {
  /**
   * Package-private, so only codecs in this package can extend it.
   */
  BaseMsgCodecReplyStatus(int majorMsgId, int subMsgId, String detail) {
    super(majorMsgId, subMsgId, detail);
  }

  @Override
  public ByteBuf code(BaseMsg msg, ByteBuf buffer) {
    // A message of any other type fails here with a ClassCastException.
    MsgReplyDeviceStatus message = (MsgReplyDeviceStatus) msg;
    buffer.writeByte(message.getSubMsgId());
    // This short equals the five body bytes written below, so it must change with the layout.
    buffer.writeShort(5);
    // 4-byte timestamp followed by 1 status byte
    buffer.writeBytes(MsgUtils.unixTimestampToFourByteArray(message.getTime()));
    buffer.writeByte(message.getStatus());
    return buffer;
  }
}

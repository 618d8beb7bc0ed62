/*
 * Codec for a reply with an empty body. Encoding writes only the sub message id and a zero short,
 * and decoding ignores the data and builds a reply bound to this codec. createByBaseMsg finds the
 * reply codec for an incoming message and binds it to that message's group and device.
 */
package cc.velrira.clusterdeviceplatform.messageutils.msgcodec.statusreply;

import cc.velrira.clusterdeviceplatform.messageutils.define.MsgCodecToolkit;
import cc.velrira.clusterdeviceplatform.messageutils.define.base.BaseMsg;
import cc.velrira.clusterdeviceplatform.messageutils.define.base.BaseMsgCodec;
import cc.velrira.clusterdeviceplatform.messageutils.msg.statusreply.MsgReplyNormal;

import io.netty.buffer.ByteBuf;

public class MsgCodecReplyNormal extends BaseMsgCodec {
  private static MsgCodecReplyNormal msgCodec = null;

  public MsgCodecReplyNormal(int majorMsgId, int subMsgId, String detail) {
    super(majorMsgId, subMsgId, detail);
    // Each construction overwrites this static field, so the last instance built is the one it
    // holds.
    msgCodec = this;
  }

  /**
   * For example, an incoming message with major id 1 and sub id 3 is answered by the codec
   * registered under (17, 3).
   */
  public static MsgReplyNormal createByBaseMsg(BaseMsg msg) {
    // the reply codec is registered under the incoming major id plus 16
    BaseMsgCodec replyCodec = MsgCodecToolkit.getMsgCodec(msg.getMajorMsgId() + 16, msg.getSubMsgId());
    // When no codec is registered for that pair, callers get null and must check for it.
    if (replyCodec == null) return null;
    return new MsgReplyNormal(replyCodec, msg.getGroupId(), msg.getDeviceId());
  }

  private MsgReplyNormal create(int groupId, int deviceId) {
    return new MsgReplyNormal(this, groupId, deviceId);
  }

  @Override
  public ByteBuf code(BaseMsg msg, ByteBuf buffer) {
    buffer.writeByte(msg.getSubMsgId());
    buffer.writeShort(0);
    return buffer;
  }

  @Override
  public MsgReplyNormal decode(int groupId, int deviceId, byte[] data) {
    return create(groupId, deviceId);
  }
}

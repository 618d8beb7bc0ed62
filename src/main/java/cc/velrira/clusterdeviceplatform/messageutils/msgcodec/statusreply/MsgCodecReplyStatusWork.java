/*
 * Codec for work status replies. Decoding reads the time and a status byte and wraps them in a
 * MsgReplyDeviceStatus of type WORK. Encoding comes from the base class.
 */
package cc.velrira.clusterdeviceplatform.messageutils.msgcodec.statusreply;

import cc.velrira.clusterdeviceplatform.messageutils.define.utils.MsgUtils;
import cc.velrira.clusterdeviceplatform.messageutils.msg.statusreply.MsgReplyDeviceStatus;

public class MsgCodecReplyStatusWork extends BaseMsgCodecReplyStatus {
  private static MsgCodecReplyStatusWork msgCodec = null;

  public MsgCodecReplyStatusWork(int majorMsgId, int subMsgId, String detail) {
    super(majorMsgId, subMsgId, detail);
    // create reads this static field, so calling it before any instance exists passes a null
    // codec.
    msgCodec = this;
  }

  public static MsgReplyDeviceStatus create(int groupId, int deviceId, int status, long time) {
    return new MsgReplyDeviceStatus(msgCodec, groupId, deviceId, status, time, MsgReplyDeviceStatus.Type.WORK);
  }

  @Override
  public MsgReplyDeviceStatus decode(int groupId, int deviceId, byte[] data) {
    // bytes 0-3 hold the timestamp, byte 4 the status
    int status = data[4] & 0xff;
    return create(groupId, deviceId, status, MsgUtils.fourByteArrayToUnixTimestamp(data));
  }
}

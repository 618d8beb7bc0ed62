/*
 * Carries only the codec, group and device of BaseMsg, so its coded form is the sub id and a zero
 * length.
 */
package cc.velrira.clusterdeviceplatform.messageutils.msg.statusreply;

import cc.velrira.clusterdeviceplatform.messageutils.define.base.BaseMsg;
import cc.velrira.clusterdeviceplatform.messageutils.define.base.BaseMsgCodec;

/**
 * Normal reply of a device: no payload.
 */
public class MsgReplyNormal extends BaseMsg {
  public MsgReplyNormal(BaseMsgCodec msgCodec, int groupId, int deviceId) {
    super(msgCodec, groupId, deviceId);
  }
}

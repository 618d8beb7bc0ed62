/*
 * Builds three codecs, and building them is what registers them, so this must come before any
 * lookup. It then codes and decodes a charge and a work status reply, and builds a normal reply to
 * the charge one. Last, it shows that a work status at sub id 2 gets no normal reply.
 */
package cc.velrira.clusterdeviceplatform.messageutils.example;

import cc.velrira.clusterdeviceplatform.messageutils.msg.statusreply.MsgReplyDeviceStatus;
import cc.velrira.clusterdeviceplatform.messageutils.msg.statusreply.MsgReplyNormal;
import cc.velrira.clusterdeviceplatform.messageutils.msgcodec.statusreply.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

/** A caller's part: registers the codecs, codes two status replies and answers one. */
public class Example {
  public static void main(String[] args) {
    // Status codecs sit at major 0x12 with sub ids 1 and 2; the normal codec sits 16 above at
    // 0x22, where createByBaseMsg looks with the same sub id.
    BaseMsgCodecReplyStatus charge = new MsgCodecReplyStatusCharge(0x12, 1, "charge");
    BaseMsgCodecReplyStatus work = new MsgCodecReplyStatusWork(0x12, 2, "work");
    MsgCodecReplyNormal normal = new MsgCodecReplyNormal(0x22, 1, "normal");
    MsgReplyDeviceStatus msg = MsgCodecReplyStatusCharge.create(1, 7, 1, 1800000000L);
    show(charge, msg);
    // Status 200 and time 4000000000 exceed a signed byte and a signed int, so the decode in show
    // exercises unsigned reading.
    show(work, MsgCodecReplyStatusWork.create(1, 7, 200, 4000000000L));
    MsgReplyNormal reply = MsgCodecReplyNormal.createByBaseMsg(msg);
    System.out.printf("reply 0x%x/%d group %d device %d: %s%n", reply.getMajorMsgId(),
        reply.getSubMsgId(), reply.getGroupId(), reply.getDeviceId(),
        ByteBufUtil.hexDump(normal.code(reply, Unpooled.buffer())));
    msg = MsgCodecReplyStatusWork.create(1, 7, 0, 0);
    // This status has sub id 2 and no codec is registered at 0x22/2, so null is printed.
    System.out.println("no codec at 0x22/2: " + MsgCodecReplyNormal.createByBaseMsg(msg));
  }

  private static void show(BaseMsgCodecReplyStatus codec, MsgReplyDeviceStatus msg) {
    // Bytes 3 to 7 are the five payload bytes after the one-byte sub id and two-byte length: four
    // time bytes, then one status byte.
    ByteBuf buffer = codec.code(msg, Unpooled.buffer());
    // the payload follows the sub id and length
    msg = (MsgReplyDeviceStatus) codec.decode(msg.getGroupId(), msg.getDeviceId(),
        ByteBufUtil.getBytes(buffer, 3, 5));
    System.out.printf("%s: group %d device %d %s status %d time %d%n",
        ByteBufUtil.hexDump(buffer), msg.getGroupId(), msg.getDeviceId(), msg.getType(),
        msg.getStatus(), msg.getTime());
  }
}

/*
 * Checks the status and normal reply codecs against fixed bytes: sub id, two-byte length, then for
 * status replies four big-endian time bytes and one status byte. The registry is static and shared
 * between tests, and a newer codec at the same ids replaces the older, so each test builds the
 * codecs it uses.
 */
package cc.velrira.clusterdeviceplatform.messageutils.msgcodec.statusreply;

import static cc.velrira.clusterdeviceplatform.messageutils.msg.statusreply.MsgReplyDeviceStatus.Type.*;
import static org.junit.Assert.*;

import cc.velrira.clusterdeviceplatform.messageutils.define.base.*;
import cc.velrira.clusterdeviceplatform.messageutils.msg.statusreply.*;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import org.junit.Test;

public class StatusReplyCodecTest {
  /**
   * Copies the readable bytes of the coded buffer so that arrays can be compared.
   */
  private static byte[] code(BaseMsgCodec codec, BaseMsg msg) {
    return ByteBufUtil.getBytes(codec.code(msg, Unpooled.buffer()));
  }

  @Test
  public void encodesStatusReplies() {
    BaseMsgCodec codec = new MsgCodecReplyStatusCharge(0x12, 1, "charge");
    MsgReplyDeviceStatus msg = MsgCodecReplyStatusCharge.create(3, 4, 1, 0x01020304L);
    assertEquals(CHARGE, msg.getType());
    assertEquals(0x12, msg.getMajorMsgId());
    // Sub id 1 and length 5 come first, then time 0x01020304 as bytes 1, 2, 3, 4, then status 1.
    assertArrayEquals(new byte[] {1, 0, 5, 1, 2, 3, 4, 1}, code(codec, msg));
    codec = new MsgCodecReplyStatusWork(0x12, 2, "work");
    msg = MsgCodecReplyStatusWork.create(3, 4, 0, 0x01020304L);
    assertEquals(WORK, msg.getType());
    assertArrayEquals(new byte[] {2, 0, 5, 1, 2, 3, 4, 0}, code(codec, msg));
  }

  @Test
  public void decodesUnsignedStatusAndTimePast2038() {
    MsgCodecReplyStatusCharge codec = new MsgCodecReplyStatusCharge(0x12, 1, "charge");
    // 0xee6b2800 is 4000000000, above 2^31 - 1, and 200 is above a signed byte, so both must be
    // read unsigned.
    byte[] data = {(byte) 0xee, 0x6b, 0x28, 0, (byte) 200};
    MsgReplyDeviceStatus msg = codec.decode(3, 4, data);
    assertEquals(200, msg.getStatus());
    assertEquals(4000000000L, msg.getTime());
    assertEquals(CHARGE, msg.getType());
    assertEquals(4, msg.getDeviceId());
  }

  @Test
  public void normalReplyTakesCodecAtMajorPlus16OrNull() {
    new MsgCodecReplyNormal(0x22, 1, "normal");
    new MsgCodecReplyStatusWork(0x12, 1, "work");
    // A status at 0x12/1 maps to a normal reply at 0x22/1, 16 above, keeping the sub id and the
    // group.
    BaseMsg reply = MsgCodecReplyNormal.createByBaseMsg(MsgCodecReplyStatusWork.create(3, 4, 1, 0));
    assertEquals(0x22, reply.getMajorMsgId());
    assertEquals(1, reply.getSubMsgId());
    assertEquals(3, reply.getGroupId());
    // With a work codec at 0x40/1, the reply would need 0x50/1, where nothing is registered, so
    // the result is null.
    new MsgCodecReplyStatusWork(0x40, 1, "work");
    assertNull(MsgCodecReplyNormal.createByBaseMsg(MsgCodecReplyStatusWork.create(3, 4, 1, 0)));
  }

  @Test
  public void codesNormalReply() {
    MsgCodecReplyNormal codec = new MsgCodecReplyNormal(0x23, 5, "normal");
    MsgReplyNormal reply = codec.decode(3, 4, new byte[0]);
    assertEquals(4, reply.getDeviceId());
    // No payload: sub id 5, then length 0 in two bytes.
    assertArrayEquals(new byte[] {5, 0, 0}, code(codec, reply));
  }
}

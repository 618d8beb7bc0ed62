package cc.velrira.clusterdeviceplatform.messageutils.define;

import cc.velrira.clusterdeviceplatform.messageutils.define.base.BaseMsgCodec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of codecs by major and sub id; the newest codec of a pair replaces the earlier.
 */
public class MsgCodecToolkit {
  /**
   * Keyed by "major:sub" text; the concurrent map lets codecs register and be looked up from
   * different threads.
   */
  private static final Map<String, BaseMsgCodec> CODECS = new ConcurrentHashMap<>();

  public static void register(BaseMsgCodec msgCodec) {
    CODECS.put(key(msgCodec.getMajorMsgId(), msgCodec.getSubMsgId()), msgCodec);
  }

  /** Null where no codec is registered. */
  public static BaseMsgCodec getMsgCodec(int majorMsgId, int subMsgId) {
    return CODECS.get(key(majorMsgId, subMsgId));
  }

  /**
   * The colon keeps pairs such as 1/23 and 12/3 apart.
   */
  private static String key(int majorMsgId, int subMsgId) {
    return majorMsgId + ":" + subMsgId;
  }
}

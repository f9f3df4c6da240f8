package rtp;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.common.math.IntMath;

/**
 * Immutable RTP packet, created by Builder or by parse. The version is always 2 and the extension
 * bit is always false, whatever the builder holds.
 */
public final class RtpPacket {

    public static final class Builder {

        private boolean padding;
        private boolean marker;
        private byte payloadType;
        private int sequenceNumber;
        private long timestamp;
        private int ssrc;
        /**
         * Both arrays default to one shared empty array, so a built packet never holds a null csrc
         * or payload. The setters keep the caller's array itself, so later writes to it show in
         * the packet.
         */
        private byte[] csrc = EMPTY_BYTES;
        private byte[] payload = EMPTY_BYTES;

        public RtpPacket build() {
            return new RtpPacket(this);
        }

        public Builder setCsrc(byte[] csrc) {
            Assertions.checkNotNull(csrc);
            this.csrc = csrc;
            return this;
        }

        public Builder setMarker(boolean marker) {
            this.marker = marker;
            return this;
        }

        public Builder setPadding(boolean padding) {
            this.padding = padding;
            return this;
        }

        public Builder setPayload(byte[] payload) {
            Assertions.checkNotNull(payload);
            this.payload = payload;
            return this;
        }

        public Builder setPayloadType(byte pt) {
            this.payloadType = pt;
            return this;
        }

        public Builder setSequenceNumber(int sequenceNumber) {
            // The condition handed to Assertions.checkArgument requires a 16-bit value in [0, 65535]. The mask leaves
            // such values unchanged.
            Assertions.checkArgument(sequenceNumber >= 0 && sequenceNumber <= 0xffff);
            this.sequenceNumber = sequenceNumber & 0xffff;
            return this;
        }

        public Builder setSsrc(int ssrc) {
            this.ssrc = ssrc;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }

    private static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * The RTP version, always 2.
     */
    public final byte version;

    /**
     * If the padding bit is set, the packet contains one or more additional padding octets at the end which are not part of the payload.
     */
    public final boolean padding;

    /**
     * If the extension bit is set, the fixed header must be followed by exactly one header extension.
     */
    public final boolean extension;

    /**
     * The CSRC Count field contains the number of CSRC identifiers in the fixed header.
     */
    public final byte csrcCount;

    /**
     * The CSRC list identifies the contributing sources for the payload contained in this packet. The number of identifiers is given by the CC field.
     * If there are more than 15 contributing sources, only 15 can be identified. CSRC identifiers are inserted by RTP translators.
     * If no RTP translators are used, the CSRC count field is set to zero, and the source of the packet's payload is identified by the synchronization source identifier.
     */
    public final byte[] csrc;

    public final boolean marker;

    public final byte payloadType;

    /**
     * The sequence number increments by one for each RTP data packet sent, and may be used by the receiver to detect packet loss and to restore packet sequence.
     *
     * 取值范围[0, 65535]
     */
    public final int sequenceNumber;

    /**
     * The timestamp reflects the sampling instant of the first octet in the RTP data packet.
     */
    public final long timestamp;

    /**
     * The SSRC field identifies the synchronization source. This identifier should be chosen randomly, so that the identifier is likely to be unique among all packet streams in one RTP session.
     */
    public final int ssrc;

    /**
     * The RTP packet format allows for the payload to be of a fixed length or the length to be determined from lower-layer headers and footers or a payload-format-specific mechanism such as a designation in the payload header.
     */
    public final byte[] payload;

    public static int incrementSequence(int sequence) {
        // 0x10000 is 65536, one past the largest 16-bit sequence number. The edge inputs are 65535
        // + 1 here and 0 - 1 below.
        return IntMath.mod(sequence + 1, 0x10000);
    }

    public static int decrementSequence(int sequence) {
        return IntMath.mod(sequence - 1, 0x10000);
    }

    @Nullable
    public static RtpPacket parse(ParsableByteArray buf) {
        // 12 bytes is the RTP fixed header: flags, marker and payload type, sequence, timestamp
        // and SSRC. Anything shorter yields null instead of a partial packet.
        if (buf.bytesLeft() < 12) {
            return null;
        }
        boolean padding;
        byte csrcCount;
        {
            // First byte: the top two bits hold the version, bit 5 the padding flag, and the low
            // four bits the CSRC count. For example, 0xA3 gives version 2, padding true and 3
            // CSRCs.
            int flags = buf.readUnsignedByte();
            padding = ((flags >> 5) & 0x1) == 1;
            csrcCount = (byte) (flags & 0xf);
            final byte version = (byte) (flags >> 6); // RTP 版本常量 2
            // Any version other than 2 makes parse return null.
            if (version != 2) {
                return null;
            }
        }

        boolean marker;
        byte payloadType;
        {
            // Second byte: the top bit is the marker and the low seven bits are the payload type.
            // For example, 0xE0 gives marker true and payload type 96.
            int flags = buf.readUnsignedByte();
            marker = ((flags >> 7) & 0x1) == 1;
            payloadType = (byte) (flags & 0b01111111);
        }

        final int sequenceNumber = buf.readUnsignedShort();
        final long timestamp = buf.readUnsignedInt();
        final int ssrc = buf.readInt();

        final byte[] csrc;
        if (csrcCount > 0) {
            // Each CSRC identifier is 4 raw bytes. A count of 3 gives a 12-byte array filled at
            // offsets 0, 4 and 8, and the 4-bit count caps the array at 60 bytes.
            if (buf.bytesLeft() < csrcCount * 4) {
                return null;
            }
            csrc = new byte[csrcCount * 4];
            for (int i = 0; i < csrcCount; i++) {
                // 每个 CSRC 是一个 uint32 (4字节)
                buf.readBytes(csrc, i * 4, 4);
            }
        } else {
            // A zero count reuses the shared empty array instead of allocating.
            csrc = EMPTY_BYTES;
        }

        final byte[] payload = new byte[buf.bytesLeft()];
        buf.readBytes(payload, 0, buf.bytesLeft());

        return new Builder()
                .setPadding(padding)
                .setMarker(marker)
                .setPayloadType(payloadType)
                .setSequenceNumber(sequenceNumber)
                .setTimestamp(timestamp)
                .setSsrc(ssrc)
                .setCsrc(csrc)
                .setPayload(payload)
                .build();
    }

    /**
     * Equality covers header fields only; payload, CSRC list and padding do not take part.
     * hashCode must use the same fields to stay consistent.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RtpPacket packet = (RtpPacket) o;

        if (payloadType != packet.payloadType) return false;
        if (sequenceNumber != packet.sequenceNumber) return false;
        if (marker != packet.marker) return false;
        if (timestamp != packet.timestamp) return false;
        return ssrc == packet.ssrc;
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31, a common hash seed. The long timestamp is folded into an int by XOR of
        // its high and low 32 bits.
        int result = 527 + payloadType;
        result = 31 * result + sequenceNumber;
        result = 31 * result + (marker ? 1 : 0);
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + ssrc;
        return result;
    }

    @Override
    public String toString() {
        return Util.formatInvariant("RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)", payloadType, sequenceNumber, timestamp, ssrc, marker);
    }

    private RtpPacket(Builder builder) {
        /*
         * Version (V): 2 bits
         * 此字段标识 RTP 的版本。 当前 RTP 标准的版本是 2。
         */
        version = 2;

        /*
         * Padding (P): 1 bit
         */
        padding = builder.padding;

        /*
         * Extension (X): 1 bit
         * X 位: 扩展位（1 位）如果设置，则固定标头应后接一个标头扩展。
         */
        extension = false;

        /*
         * Marker (M): 1 bit
         */
        marker = builder.marker;

        /*
         * Payload Type (PT): 7 bits
         * 用于标识 RTP 数据包中负载的格式，应用程序使用它来确定如何解释有效负载
         */
        payloadType = builder.payloadType;

        /*
         * Sequence Number: 16 bits
         * 序列号字段与每个发送的 RTP 数据数据包递增 1，并且可以由接收方用来检测数据包丢失和恢复数据包顺序。
         */
        sequenceNumber = builder.sequenceNumber;

        /*
         * Timestamp: 32 bits
         * 时间戳字段反映 RTP 数据数据包中第一个八位字节的采样瞬间。
         */
        timestamp = builder.timestamp;

        /*
         * SSRC: 32 bits
         * 同步源标识符 (SSRC) 字段
         */
        ssrc = builder.ssrc;

        /*
         * CSRC count (CC): 4 bits
         * CSRC 计数字段包含固定标头中的 CSRC 标识符的数量。
         */
        csrc = builder.csrc;
        // The count is derived from the array length, so it can never disagree with the list. For
        // example, 8 bytes gives 2, and a length not divisible by 4 rounds down.
        csrcCount = (byte) (csrc.length / 4);

        payload = builder.payload;
    }
}

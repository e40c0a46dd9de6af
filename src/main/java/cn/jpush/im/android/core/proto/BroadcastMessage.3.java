package cn.jpush.im.android.core.proto;

import e.d.a.a.a_2;
import e.d.a.a.c_2;
import e.d.a.a.d_2;
import e.d.a.a.e_2;
import e.d.a.a.g_2;
import e.d.a.a.j_2;

import java.io.IOException;

public final class BroadcastMessage 
{
  public interface MessageMarkerOrBuilder
  {
  }
  
  public interface MessageStatusOrBuilder
  {
  }
  /**
   * Message with six optional fields, numbered 1 to 6. Presence is tracked in presenceFlags, and
   * values are set through the nested Builder.
   */
  public static final class MessageStatus extends g_2 implements MessageStatusOrBuilder 
  {
 
      /**
       * Holds one presence bit per field, in field-number order: 1 timestamp, 2 peer, 4 sequence,
       * 8 expireTime, 16 extra, 32 status. A field whose bit is clear is skipped by writeTo and
       * reports false from its has method.
       */
      public int presenceFlags;

      public Content peer;

      public long sequence;
      
      public long expireTime;

    public ExtraInfo extra;
    public int status; 
      
      public long timestamp;
      
    public MessageStatus() {

    }

    /**
     * Fields keep their Java defaults here. buildUnchecked assigns every field and presenceFlags
     * right after construction.
     */
    public MessageStatus(Builder builder ) {
      super(builder);
     
    }

     
    public static Builder newBuilder() {
      return Builder.create();}
    
    public Builder newBuilderForType() { return newBuilder();}
    public static Builder newBuilder(MessageStatus prototype)
    {
      // Copies presence bits as well as values. A default-instance prototype yields an empty
      // builder.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
   public boolean hasTimestamp() 
   {
        return ((presenceFlags & 1) == 1);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasPeer() {
        return ((presenceFlags & 2) == 2);
    }

   
    public Content getPeer() {
        return peer;
    }

    public boolean hasSequence() {
        return ((presenceFlags & 4) == 4);
    }

    public long getSequence() {
        return sequence;
    }
    
    public boolean hasExpireTime() {
            return ((presenceFlags & 8) == 8);
        }

    public long getExpireTime() {
            return expireTime;
        }
        
        public boolean hasExtra() {
          return ((presenceFlags & 16) == 16);
        }

        public ExtraInfo getExtra() {
          return extra;
        }

        public boolean hasStatus() {
          return ((presenceFlags & 32) == 32);
        }

        public int getStatus() {
          return status;
        }
        
    public static MessageStatus getDefaultInstance() {
      return defaultInstance;}
    public MessageStatus getDefaultInstanceForType() { return defaultInstance; }

    /**
     * Every has method on this instance returns false. mergeFrom returns immediately when given
     * this exact object.
     */
    public static final MessageStatus defaultInstance = new MessageStatus();

      static {
        // This block reads defaultInstance, so it must stay below that declaration. Peer and extra
        // get their own default instances instead of null, and presenceFlags stays 0.
        defaultInstance.timestamp = 0L;
        defaultInstance.peer = Content.getDefaultInstance();
        defaultInstance.sequence = 0L;
        defaultInstance.expireTime = 0L;
        defaultInstance.extra = ExtraInfo.getDefaultInstance();
        defaultInstance.status = 0;
      }

      /**
       * -1 means not yet checked. The check always settles on 1.
       */
      public int memoizedIsInitialized = -1;

      /**
       * No field is required, so this returns true for every instance.
       */
      public final boolean isInitialized() {
        int isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(d_2 output)
          throws IOException {
        // Computes and caches memoizedSerializedSize before any field is written. The returned
        // value itself is not needed here.
        getSerializedSize();
        // Fields are written in field-number order and only when their presence bit is set. A
        // value without its bit never reaches the output, whatever it holds.
        if (((presenceFlags & 1) == 1)) {
          // Each field uses matching calls in three places: the write call here, the size call in
          // getSerializedSize and the read call in readFrom. Timestamp and sequence use a, c and
          // f, expireTime uses b, d and n, and status uses c, e and m. Change all three together.
          output.a(1, timestamp);
        }
        if (((presenceFlags & 2) == 2)) {
          output.a(2, peer);
        }
        if (((presenceFlags & 4) == 4)) {
          output.a(3, sequence);
        }
        if (((presenceFlags & 8) == 8)) {
          output.b(4, expireTime);
        }
        if (((presenceFlags & 16) == 16)) {
          output.a(5, extra);
        }
        if (((presenceFlags & 32) == 32)) {
          output.c(6, status);
        }
      }

      /**
       * -1 means the size is not yet computed. Once set, it is never recomputed, so presenceFlags
       * and field values must not change after the first call to getSerializedSize or writeTo.
       */
      public int memoizedSerializedSize = -1;
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceFlags & 1) == 1)) {
          size += d_2
            .c(1, timestamp);
        }
        if (((presenceFlags & 2) == 2)) {
          size += d_2
            .b(2, peer);
        }
        if (((presenceFlags & 4) == 4)) {
          size += d_2
            .c(3, sequence);
        }
        if (((presenceFlags & 8) == 8)) {
          size += d_2
            .d(4, expireTime);
        }
        if (((presenceFlags & 16) == 16)) {
          size += d_2
            .b(5, extra);
        }
        if (((presenceFlags & 32) == 32)) {
          size += d_2
            .e(6, status);
        }
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      public final Object writeReplace() {
        return super.writeReplace();
      }

      /**
       * bitField uses the same bit for each field as presenceFlags, and buildUnchecked copies it
       * into the message.
       */
      public static final class Builder extends g_2.b_2
          implements MessageStatusOrBuilder {

        public int bitField; 

        public long timestamp;
        /**
         * Starts at the default instance rather than null, so a message built without field 2
         * still holds a peer object.
         */
        public Content peer = Content.getDefaultInstance(); 
        public long sequence;
        public long expireTime;
        public ExtraInfo extra = ExtraInfo.getDefaultInstance(); 
        public int status;      

        // Reads tagged fields until tag 0 or until an unknown field cannot be skipped.
        private Builder readFrom(
            c_2 input,
            e_2 extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.l();
            // Each tag is the field number shifted left by three, ORed with the wire type that
            // writeTo uses. For example, 8 = (1 << 3) | 0, 18 = (2 << 3) | 2 and 48 = (6 << 3) |
            // 0. Changing a field number or its write call means changing the case label here as
            // well.
            switch (tag) {
              case 0:
                return this;
              case 8:
                bitField |= 0x00000001;
                timestamp = input.f();
                break;
              case 18: {
                Content.Builder subBuilder = Content.newBuilder();
                // When field 2 appears more than once in the input, it is merged into the peer
                // already read rather than replacing it. Scalar cases keep only the last
                // occurrence.
                if ((bitField & 0x00000002) == 0x00000002) {
                  subBuilder.mergeFrom(peer);
                }
                input.a(subBuilder, extensionRegistry);
                setPeer(subBuilder.buildUnchecked());
                break;
              }
              case 24:
                bitField |= 0x00000004;
                sequence = input.f();
                break;
              case 32:
                bitField |= 0x00000008;
                expireTime = input.n();
                break;
              case 42: {
                ExtraInfo.Builder subBuilder = ExtraInfo.newBuilder();
                if ((bitField & 0x00000010) == 0x00000010) {
                  subBuilder.mergeFrom(extra);
                }
                input.a(subBuilder, extensionRegistry);
                setExtra(subBuilder.buildUnchecked());
                break;
              }
              case 48:
                bitField |= 0x00000020;
                status = input.m();
                break;
              default:
                // A false return stops the loop and returns the builder with the fields read so
                // far.
                if (!parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
                }
                break;
            }
          }
        }

        public static Builder create() {
          return new Builder();
        }

        /**
         * Clears each value together with its presence bit. Message fields go back to their
         * default instances, not null.
         */
        private Builder resetFields() {
          super.clear();
          timestamp = 0L;
          bitField = (bitField & ~1);
          peer = Content.getDefaultInstance();
          bitField = (bitField & ~2);
          sequence = 0L;
          bitField = (bitField & ~4);
          expireTime = 0L;
          bitField = (bitField & ~8);
          extra = ExtraInfo.getDefaultInstance();
          bitField = (bitField & ~16);
          status = 0;
          bitField = (bitField & ~32);
          return this;
        }

        private Builder copy() {
          // Round-trips through buildUnchecked, so the clone starts with the same presence bits.
          // It also shares the peer and extra objects with this builder.
          return new Builder().mergeFrom(buildUnchecked());
        }

        public final Builder setTimestamp(long value) {
          bitField |= 0x00000001;
          timestamp = value;
           
          return this;
        }

        public final Builder mergeFrom(MessageStatus other) {
          // This is an identity check only. A different instance with no presence bits set still
          // goes through the checks below and changes nothing.
          if (other == MessageStatus.getDefaultInstance()) return this;
          if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
          }
          // A message field merges into the value this builder already holds. When no value is
          // set, or it is still the shared default instance, the builder takes other's object by
          // reference.
          if (other.hasPeer()) {
            Content value = other.getPeer();
            if (((bitField & 0x00000002) == 0x00000002) &&
                peer != Content.getDefaultInstance()) {
              peer =
                Content.newBuilder(peer).mergeFrom(value).buildUnchecked();
            } else {
              peer = value;
            }
            bitField |= 0x00000002;
          }
          // Scalar fields from other overwrite this builder's values.
          if (other.hasSequence()) {
            long value = other.getSequence();
            bitField |= 0x00000004;
            sequence = value;
          }
          if (other.hasExpireTime()) {
            long value = other.getExpireTime();
            bitField |= 0x00000008;
            expireTime = value;
          }
          if (other.hasExtra()) {
            ExtraInfo value = other.getExtra();
            if (((bitField & 0x00000010) == 0x00000010) &&
                extra != ExtraInfo.getDefaultInstance()) {
              extra =
                ExtraInfo.newBuilder(extra).mergeFrom(value).buildUnchecked();
            } else {
              extra = value;
            }
            bitField |= 0x00000010;
          }
          if (other.hasStatus()) {
            int value = other.getStatus();
            bitField |= 0x00000020;
            status = value;
          }
          
          return this;
        }

        public final Builder setExtra(ExtraInfo value) {
          // Null is rejected. Only clear removes the field, and it resets every other field as
          // well.
          if (value == null) {
            throw new NullPointerException();
          }
          extra = value;
           
          bitField |= 0x00000010;
          return this;
        }

        public final Builder setPeer(Content value) {
          if (value == null) {
            throw new NullPointerException();
          }
          peer = value;
           
          bitField |= 0x00000002;
          return this;
        }

        /**
         * Because isInitialized always returns true, this never throws and behaves like
         * buildUnchecked.
         */
        public final MessageStatus buildChecked() {
          MessageStatus result = buildUnchecked();
          if (!result.isInitialized()) {
            throw a_2.a_3.newUninitializedMessageException(result);
          }
          return result;
        }

        public final MessageStatus buildUnchecked() {
            // Values are copied whatever their bits, and only to_bitField decides which fields the
            // message reports as present. The builder stays usable afterwards and shares its peer
            // and extra objects with the result.
            MessageStatus result = new MessageStatus(this);
            int fromBits = bitField;
            int to_bitField = 0;
            if ((fromBits & 1) == 1) {
              to_bitField = to_bitField | 1 ; }
            result.timestamp = timestamp;
            if ((fromBits & 2) == 2) {
              to_bitField = to_bitField | 2; }
            result.peer = peer;
            if ((fromBits & 4) == 4) {
              to_bitField = to_bitField | 4; }
            result.sequence = sequence;
            if ((fromBits & 8) == 8) {
             to_bitField = to_bitField | 8 ;}
            result.expireTime = expireTime;
            if ((fromBits & 16) == 16) {
              to_bitField =to_bitField | 16; }
            result.extra = extra;
            if ((fromBits & 32) == 32) {
               to_bitField = to_bitField  | 32; }
            result.status = status;
            
            result.presenceFlags = to_bitField;
            return result;
          }

        public final j_2 build() {
          return buildChecked();
        }

        @Override
        public final j_2 buildPartial() {
          return buildUnchecked();
        }

        @Override
        public final Builder clear() {
          return resetFields();
        }

        @Override
        public final Builder clone() {
          return copy();
        }

        @Override
        public final MessageStatus getDefaultInstanceForType() {
          return MessageStatus.getDefaultInstance();
        }

        public final boolean isInitialized() {
           
          return true;
        }

        @Override
        public final Builder mergeFrom(
            c_2 input,
            e_2 extensionRegistry)
            throws IOException {
          return readFrom(input, extensionRegistry);
        }

        @Override
        public final Builder mergeFrom(g_2 other) {
          // Any other message type fails here with a ClassCastException.
          return mergeFrom((MessageStatus) other);
        }
      }
 
      
    }
   
    public interface ChatSummaryOrBuilder
              {
              }
              /**
               * Uses the same field numbers, encodings and presence bits as MessageStatus for
               * fields 1 to 5, with no field 6.
               */
              public static final class ChatSummary extends g_2 implements ChatSummaryOrBuilder 
              {

                  /**
                   * Bits: 1 timestamp, 2 peer, 4 sequence, 8 expireTime, 16 extra. Bit 32 is never
                   * set.
                   */
                  public int presenceFlags;

                  public Content peer;

                  public long sequence;
                 
                  public long expireTime;

                  public ExtraInfo extra;
                  
                  public long timestamp;
                  public ChatSummary() {

                        }

                  public ChatSummary(Builder builder) {
                    super(builder);
                  }
                
                  public static Builder newBuilder() {
                    return Builder.create();}
                  
                  public Builder newBuilderForType() { return newBuilder();}
                  public static Builder newBuilder(ChatSummary prototype)
                  {
                    return newBuilder().mergeFrom(prototype);
                  }
                  public Builder toBuilder() { return newBuilder(this); }
                  
                 public boolean hasTimestamp() {
                      return ((presenceFlags & 1) == 1);
                  }

                  public long getTimestamp() {
                      return timestamp;
                  }

                  public boolean hasPeer() {
                      return ((presenceFlags & 2) == 2);
                  }

                 
                  public Content getPeer() {
                      return peer;
                  }

                  public boolean hasSequence() {
                      return ((presenceFlags & 4) == 4);
                  }

                  public long getSequence() {
                      return sequence;
                  }
                  
                  public boolean hasExpireTime() {
                          return ((presenceFlags & 8) == 8);
                      }

                  public long getExpireTime() {
                          return expireTime;
                      }
                      
                      public boolean hasExtra() {
                        return ((presenceFlags & 16) == 16);
                      }

                      public ExtraInfo getExtra() {
                        return extra;
                      }
                      
                  public static ChatSummary getDefaultInstance() {
                    return defaultInstance;}
                  public ChatSummary getDefaultInstanceForType() { return defaultInstance; }

                  public static final ChatSummary defaultInstance = new ChatSummary();

                    static {
                      defaultInstance.timestamp = 0L;
                      defaultInstance.peer = Content.getDefaultInstance();
                      defaultInstance.sequence = 0L;
                      defaultInstance.expireTime = 0L;
                      defaultInstance.extra = ExtraInfo.getDefaultInstance();
                    }

                    public int memoizedIsInitialized = -1;

                    public final boolean isInitialized() {
                      int isInitialized = memoizedIsInitialized;
                      if (isInitialized != -1) return isInitialized == 1;
                      
                      memoizedIsInitialized = 1;
                      return true;
                    }

                    @Override
                    public void writeTo(d_2 output)
                        throws IOException {
                      // Fills the cached size before writing, as in MessageStatus.
                      getSerializedSize();
                      if (((presenceFlags & 1) == 1)) {
                        output.a(1, timestamp);
                      }
                      if (((presenceFlags & 2) == 2)) {
                        output.a(2, peer);
                      }
                      if (((presenceFlags & 4) == 4)) {
                        output.a(3, sequence);
                      }
                      if (((presenceFlags & 8) == 8)) {
                        output.b(4, expireTime);
                      }
                      if (((presenceFlags & 16) == 16)) {
                        output.a(5, extra);
                      }
                    }

                    /**
                     * -1 means not yet computed. Fields must not change after the first call.
                     */
                    public int memoizedSerializedSize = -1;
                    @Override
                    public int getSerializedSize() {
                      int size = memoizedSerializedSize;
                      if (size != -1) return size;

                      size = 0;
                      if (((presenceFlags & 1) == 1)) {
                        size += d_2
                          .c(1, timestamp);
                      }
                      if (((presenceFlags & 2) == 2)) {
                        size += d_2
                          .b(2, peer);
                      }
                      if (((presenceFlags & 4) == 4)) {
                        size += d_2
                          .c(3, sequence);
                      }
                      if (((presenceFlags & 8) == 8)) {
                        size += d_2
                          .d(4, expireTime);
                      }
                      if (((presenceFlags & 16) == 16)) {
                        size += d_2
                          .b(5, extra);
                      }
                      memoizedSerializedSize = size;
                      return size;
                    }

                    @Override
                    public final Object writeReplace() {
                      return super.writeReplace();
                    }

                    /**
                     * bitField uses the same five bits as presenceFlags.
                     */
                    public static final class Builder extends g_2.b_2
                        implements ChatSummaryOrBuilder {

                      public int bitField; 

                      public long timestamp;
                      /**
                       * Starts at the default instance, so a built message holds a peer object
                       * even without field 2.
                       */
                      public Content peer = Content.getDefaultInstance(); 
                      public long sequence;
                      public long expireTime;
                      public ExtraInfo extra = ExtraInfo.getDefaultInstance(); 

                      // Reads tagged fields until tag 0 or until an unknown field cannot be skipped.
                      private Builder readFrom(
                          c_2 input,
                          e_2 extensionRegistry)
                          throws IOException {
                        while (true) {
                          int tag = input.l();
                          switch (tag) {
                            case 0:
                              return this;
                            case 8:
                              bitField |= 0x00000001;
                              timestamp = input.f();
                              break;
                            case 18: {
                              Content.Builder subBuilder = Content.newBuilder();
                              // A repeated field 2 merges into the peer already read. Scalars keep
                              // the last occurrence.
                              if ((bitField & 0x00000002) == 0x00000002) {
                                subBuilder.mergeFrom(peer);
                              }
                              input.a(subBuilder, extensionRegistry);
                              setPeer(subBuilder.buildUnchecked());
                              break;
                            }
                            case 24:
                              bitField |= 0x00000004;
                              sequence = input.f();
                              break;
                            case 32:
                              bitField |= 0x00000008;
                              expireTime = input.n();
                              break;
                            case 42: {
                              ExtraInfo.Builder subBuilder = ExtraInfo.newBuilder();
                              if ((bitField & 0x00000010) == 0x00000010) {
                                subBuilder.mergeFrom(extra);
                              }
                              input.a(subBuilder, extensionRegistry);
                              setExtra(subBuilder.buildUnchecked());
                              break;
                            }
                            // Tag 48, which MessageStatus reads as status, has no case here. A
                            // MessageStatus payload parsed as a ChatSummary therefore passes field
                            // 6 to parseUnknownField.
                            default:
                              if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                              }
                              break;
                          }
                        }
                      }

                      public static Builder create() {
                        return new Builder();
                      }

                      /**
                       * Clears each value with its bit. Message fields return to their default
                       * instances.
                       */
                      private Builder resetFields() {
                        super.clear();
                        timestamp = 0L;
                        bitField = (bitField & ~1);
                        peer = Content.getDefaultInstance();
                        bitField = (bitField & ~2);
                        sequence = 0L;
                        bitField = (bitField & ~4);
                        expireTime = 0L;
                        bitField = (bitField & ~8);
                        extra = ExtraInfo.getDefaultInstance();
                        bitField = (bitField & ~16);
                        return this;
                      }

                      /**
                       * The clone shares presence bits and the peer and extra objects with this
                       * builder.
                       */
                      private Builder copy() {
                        return new Builder().mergeFrom(buildUnchecked());
                      }

                      public final Builder setTimestamp(long value) {
                        bitField |= 0x00000001;
                        timestamp = value;
                         
                        return this;
                      }

                      public final Builder setExtra(ExtraInfo value) {
                        if (value == null) {
                          throw new NullPointerException();
                        }
                        extra = value;
                         
                        bitField |= 0x00000010;
                        return this;
                      }

                      public final Builder setPeer(Content value) {
                        if (value == null) {
                          throw new NullPointerException();
                        }
                        peer = value;
                         
                        bitField |= 0x00000002;
                        return this;
                      }

                      public final Builder mergeFrom(ChatSummary other) {
                        // Identity check only. An empty but distinct instance changes nothing
                        // below.
                        if (other == ChatSummary.getDefaultInstance()) return this;
                        if (other.hasTimestamp()) {
                          setTimestamp(other.getTimestamp());
                        }
                        if (other.hasPeer()) {
                          Content value = other.getPeer();
                          // Merges into an already set, non-default peer. Otherwise it takes
                          // other's object by reference.
                          if (((bitField & 0x00000002) == 0x00000002) &&
                              peer != Content.getDefaultInstance()) {
                            peer =
                              Content.newBuilder(peer).mergeFrom(value).buildUnchecked();
                          } else {
                            peer = value;
                          }
                          bitField |= 0x00000002;
                        }
                        if (other.hasSequence()) {
                          long value = other.getSequence();
                          bitField |= 0x00000004;
                          sequence = value;
                        }
                        if (other.hasExpireTime()) {
                          long value = other.getExpireTime();
                          bitField |= 0x00000008;
                          expireTime = value;
                        }
                        if (other.hasExtra()) {
                          ExtraInfo value = other.getExtra();
                          if (((bitField & 0x00000010) == 0x00000010) &&
                              extra != ExtraInfo.getDefaultInstance()) {
                            extra =
                              ExtraInfo.newBuilder(extra).mergeFrom(value).buildUnchecked();
                          } else {
                            extra = value;
                          }
                          bitField |= 0x00000010;
                        }
                        
                        return this;
                      }

                      /**
                       * isInitialized always returns true, so this never throws.
                       */
                      public final ChatSummary buildChecked() {
                        ChatSummary result = buildUnchecked();
                        if (!result.isInitialized()) {
                          throw a_2.a_3.newUninitializedMessageException(result);
                        }
                        return result;
                      }

                      /**
                       * Values are copied regardless of bits, and the result shares peer and extra
                       * with this builder.
                       */
                      public final ChatSummary buildUnchecked() {
                          ChatSummary result = new ChatSummary(this);
                          int fromBits = bitField;
                          int to_bitField = 0;
                          if ((fromBits & 1) == 1) {
                            to_bitField = to_bitField | 1 ; }
                          result.timestamp = timestamp;
                          if ((fromBits & 2) == 2) {
                            to_bitField = to_bitField | 2; }
                          result.peer = peer;
                          if ((fromBits & 4) == 4) {
                            to_bitField = to_bitField | 4; }
                          result.sequence = sequence;
                          if ((fromBits & 8) == 8) {
                           to_bitField = to_bitField | 8 ;}
                          result.expireTime = expireTime;
                          if ((fromBits & 16) == 16) {
                            to_bitField =to_bitField | 16; }
                          result.extra = extra;
                          
                          result.presenceFlags = to_bitField;
                          return result;
                        }

                      public final j_2 build() {
                        return buildChecked();
                      }

                      @Override
                      public final j_2 buildPartial() {
                        return buildUnchecked();
                      }

                      @Override
                      public final Builder clear() {
                        return resetFields();
                      }

                      @Override
                      public final Builder clone() {
                        return copy();
                      }

                      @Override
                      public final ChatSummary getDefaultInstanceForType() {
                        return ChatSummary.getDefaultInstance();
                      }

                      public final boolean isInitialized() {
                        
                        return true;
                      }

                      @Override
                      public final Builder mergeFrom(
                          c_2 input,
                          e_2 extensionRegistry)
                          throws IOException {
                        return readFrom(input, extensionRegistry);
                      }

                      @Override
                      public final Builder mergeFrom(g_2 other) {
                        // A message of another type fails with a ClassCastException.
                        return mergeFrom((ChatSummary) other);
                      }
                    }
     
                  }
   
}

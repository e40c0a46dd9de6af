package cn.jpush.im.android.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageProto {

	public interface ExtraOrBuilder {

	}

	/**
	 * Holds repeated int ids as field 1. writeTo emits one tagged entry per id, and parsing
	 * accepts both that form and the packed form.
	 */
	public static final class IdListMessage extends e.d.a.a.g_2 implements ContentMarker {
		public IdListMessage(IdListMessageBuilder builder) {
			super(builder);
		}

		public final e.d.a.a.j_2 getDefaultInstanceForType() {
			return defaultInstance;
		}

		public IdListMessage() {
		}

		/**
		 * Assigned once in the static block with an empty list. Merges compare against it by
		 * identity, so only this exact instance is skipped as a no-op.
		 */
		public static final IdListMessage defaultInstance;

		public final e.d.a.a.j_2.a_2 newBuilderForType() {
			return IdListMessageBuilder.create();
		}

		public static IdListMessageBuilder newBuilder() {
			return IdListMessageBuilder.create();
		}

		public final e.d.a.a.j_2.a_2 toBuilder() {
			return IdListMessageBuilder.create().mergeIdList(this);
		}

		public static IdListMessageBuilder newBuilderFrom(final IdListMessage copyFrom) {
			return newBuilder().mergeIdList(copyFrom);
		}

		public static IdListMessage getDefaultInstance() {
			return defaultInstance;
		}

		/**
		 * Copy-on-write builder: ids may be shared with a built message or another message until
		 * bit 0x01 marks a private copy.
		 */
		public static final class IdListMessageBuilder extends e.d.a.a.g_2.b_2
				implements ContentMarker {
			@Override
			public final e.d.a.a.g_2 getDefaultInstanceForType() {
				return IdListMessage.getDefaultInstance();
			}

			@Override
			public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
				return IdListMessage.getDefaultInstance();
			}

			/**
			 * Starts as the shared immutable empty list with bit 0x01 clear, so the first add goes
			 * through ensureIdsMutable instead of failing on the immutable list.
			 */
			public List<Integer> ids = Collections.emptyList();

			// bit 0x01 is set while ids is a private mutable copy
			public int bitField0 = 0;

			public final boolean isInitialized() {
				return true;
			}

			@Override
			public final e.d.a.a.j_2.a_2 mergeFrom_2(final e.d.a.a.c_2 input,
					final e.d.a.a.e_2 extensionRegistry) {
				return mergeFromStream(input, extensionRegistry);
			}

			@Override
			public final e.d.a.a.a_2.a_3 mergeFrom(final e.d.a.a.c_2 input,
					final e.d.a.a.e_2 extensionRegistry) {
				return mergeFromStream(input, extensionRegistry);
			}

			/**
			 * Loops until tag 0 or until parseUnknownField returns false; either way the builder
			 * is returned holding whatever was read so far.
			 */
			private IdListMessageBuilder mergeFromStream(final e.d.a.a.c_2 input,
					final e.d.a.a.e_2 extensionRegistry) {
				while (true) {
					final int tag = input.l();
					switch (tag) {
						case 0 :
							return this;
						default :
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								return this;
							}
							break;
						// Tag 8 is (1 << 3) | 0: a single unpacked id for field 1.
						case 8 : {
							final int value = input.e();

							ensureIdsMutable();
							ids.add(value);

							break;
						}
						// packed encoding: a length-delimited run of varints
						case 10 : {
							final int length = input.j();
							final int oldLimit = input.c(length);
							// Packed values go into the same list as unpacked ones, so a stream
							// mixing both forms yields all ids in arrival order.
							while (input.a() > 0) {
								final int value = input.e();

								ensureIdsMutable();
								ids.add(value);
							}
							input.b(oldLimit);

							break;
						}
					}
				}
			}

			@Override
			public final e.d.a.a.g_2.b_2 mergeFrom(final e.d.a.a.g_2 other) {
				return mergeIdList((IdListMessage) other);
			}

			@Override
			public final e.d.a.a.g_2.b_2 clear() {
				return clearFields();
			}

			/**
			 * The list and bit 0x01 must be reset together; clearing only one would leave a shared
			 * list marked private or a private list copied needlessly.
			 */
			private IdListMessageBuilder clearFields() {
				super.clear();
				ids = Collections.emptyList();
				bitField0 &= (~0x00000001);
				return this;
			}

			@Override
			public final Object clone() {
				return copy();
			}

			/**
			 * Builds first and then merges into a fresh builder, so the clone starts out sharing
			 * the list and copies it only on its first write.
			 */
			private IdListMessageBuilder copy() {
				return create().mergeIdList(buildIdList());
			}

			// copies ids before the first write so a shared list is never modified
			private void ensureIdsMutable() {
				if (!((bitField0 & 0x00000001) == 0x00000001)) {
					this.ids = new ArrayList<>(ids);
					bitField0 |= 0x00000001;
				}
			}

			public static IdListMessageBuilder create() {
				return new IdListMessageBuilder();
			}

			/**
			 * Merging the default instance or an empty list leaves the builder unchanged.
			 */
			public final IdListMessageBuilder mergeIdList(final IdListMessage other) {
				if (other == IdListMessage.getDefaultInstance())
					return this;
				if (!other.ids.isEmpty()) {
					if (ids.isEmpty()) {
						// Shares the other message's list without copying; clearing bit 0x01
						// forces a copy before any later add, so the other message never changes.
						ids = other.ids;
						bitField0 = (bitField0 & ~0x00000001);
					} else {
						// Appends after the existing ids: [1, 2] merged with [3] gives [1, 2, 3].
						ensureIdsMutable();
						ids.addAll(other.ids);
					}
				}
				return this;
			}

			/**
			 * After this call the message and the builder share one list. Bit 0x01 is cleared so
			 * the next builder write copies it first, and the built message never sees later
			 * builder changes.
			 */
			public final IdListMessage buildIdList() {
				final IdListMessage result = new IdListMessage(this);
				if (((bitField0 & 0x00000001) == 0x00000001)) {

					ids = Collections.unmodifiableList(ids);
					bitField0 = (bitField0 & ~0x00000001);
				}
				result.ids = ids;
				return result;
			}

			public final e.d.a.a.j_2 build() {
				final IdListMessage result = buildIdList();
				if (!result.isInitialized()) {
					throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public final e.d.a.a.j_2 buildPartial() {
				return buildIdList();
			}

			@Override
			public final e.d.a.a.j_2.a_2 clear_2() {
				return clearFields();
			}

			@Override
			public final e.d.a.a.g_2.b_2 clone_2() {
				return copy();
			}

			@Override
			public final e.d.a.a.j_2.a_2 clone_3() {
				return copy();
			}

			@Override
			public final e.d.a.a.a_2.a_3 clone_4() {
				return copy();
			}
		}

		/**
		 * Set only through the builder or the static block; never null in either case.
		 */
		public List<Integer> ids;

		public final boolean isInitialized() {
			// -1 means not yet computed. No fields are required, so the stored value is always 1.
			final int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final void writeTo(final e.d.a.a.d_2 output) throws IOException {
			// Computes and caches the size before writing; the cache is never reset, so ids must
			// not change after this first runs.
			getSerializedSize();
			for (int idx = 0; idx < ids.size(); idx++) {
				final int element = ids.get(idx);
				output.a(1, element);
			}
		}

		@Override
		public final Object writeReplace() {
			return super.writeReplace();
		}

		public int memoizedIsInitialized = -1;

		/**
		 * -1 means the size has not been computed yet.
		 */
		public int memoizedSerializedSize = -1;

		@Override
		public final int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			{
				// Tag 8 fits in one byte, so three ids add 3 tag bytes on top of their data bytes.
				int dataSize = 0;
				for (int idx = 0; idx < ids.size(); idx++) {
					final int element = ids.get(idx);
					dataSize += e.d.a.a.d_2.e(element);
				}
				size += dataSize;
				// one tag byte per element
				size += 1 * ids.size();
			}
			memoizedSerializedSize = size;
			return size;
		}

		public final int getIdsCount() {
			return ids.size();
		}

		public final int getFirstId() {
			// Throws IndexOutOfBoundsException on an empty list; check getIdsCount first.
			return ids.get(0);
		}

		static {
			defaultInstance = new IdListMessage();
			defaultInstance.ids = Collections.emptyList();
		}
	}

	public interface ContentMarker {
	}

	/**
	 * refId is field 1 and data is field 2. bitField0 records which of them were set, so an
	 * explicit 0 or empty value can be told apart from an absent one.
	 */
	public static final class RefMessage extends e.d.a.a.g_2 implements ExtensionMarker {
		public RefMessage(final RefMessageBuilder builder) {
			super(builder);
		}

		public final e.d.a.a.j_2 getDefaultInstanceForType() {
			return defaultInstance;
		}

		public RefMessage() {
		}

		public static final RefMessage defaultInstance;

		public final e.d.a.a.j_2.a_2 newBuilderForType() {
			return RefMessageBuilder.newBuilder();
		}

		public final e.d.a.a.j_2.a_2 toBuilder() {
			return RefMessageBuilder.newBuilder().mergeRef(this);
		}

		public static RefMessageBuilder newBuilder() {
			return RefMessageBuilder.newBuilder();
		}

		public static RefMessageBuilder newBuilderFrom(final RefMessage copyFrom) {
			return RefMessageBuilder.newBuilder().mergeRef(copyFrom);
		}

		public static RefMessage getDefaultInstance() {
			return defaultInstance;
		}

		public static final class RefMessageBuilder extends e.d.a.a.g_2.b_2
				implements ExtensionMarker {
			@Override
			public final e.d.a.a.g_2 getDefaultInstanceForType() {
				return RefMessage.getDefaultInstance();
			}

			@Override
			public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
				return RefMessage.getDefaultInstance();
			}

			public int refId;

			public e.d.a.a.b_2 data = e.d.a.a.b_2.c;

			// presence bits: 0x01 refId, 0x02 data
			public int bitField0 = 0;

			public final boolean isInitialized() {
				return true;
			}

			@Override
			public final e.d.a.a.j_2.a_2 mergeFrom_2(final e.d.a.a.c_2 input,
					final e.d.a.a.e_2 extensionRegistry) {
				return mergeFromStream(input, extensionRegistry);
			}

			@Override
			public final e.d.a.a.a_2.a_3 mergeFrom(final e.d.a.a.c_2 input,
					final e.d.a.a.e_2 extensionRegistry) {
				return mergeFromStream(input, extensionRegistry);
			}

			private RefMessageBuilder mergeFromStream(final e.d.a.a.c_2 input,
					final e.d.a.a.e_2 extensionRegistry) {
				while (true) {
					final int tag = input.l();
					switch (tag) {
						case 0 :
							return this;
						default :
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								return this;
							}
							break;
						// Tag 8 is (1 << 3) | 0; tag 18 is (2 << 3) | 2, a length-delimited field
						// 2.
						case 8 : {
							bitField0 |= 0x00000001;
							refId = input.e();
							break;
						}
						case 18 : {
							bitField0 |= 0x00000002;
							data = input.d();
							break;
						}
					}
				}
			}

			@Override
			public final e.d.a.a.g_2.b_2 mergeFrom(final e.d.a.a.g_2 other) {
				return mergeRef((RefMessage) other);
			}

			@Override
			public final e.d.a.a.g_2.b_2 clear() {
				return clearFields();
			}

			/**
			 * Every value reset is paired with clearing its presence bit, so has*() on a later
			 * build matches the values.
			 */
			private RefMessageBuilder clearFields() {
				super.clear();
				refId = 0;
				bitField0 &= (~0x00000001);
				data = e.d.a.a.b_2.c;
				bitField0 &= (~0x00000002);
				return this;
			}

			@Override
			public final Object clone() {
				return copy();
			}

			private RefMessageBuilder copy() {
				return newBuilder().mergeRef(buildChecked());
			}

			public static RefMessageBuilder newBuilder() {
				return new RefMessageBuilder();
			}

			/**
			 * Only fields present in other overwrite this builder; absent ones keep their current
			 * values. A present but null data is rejected.
			 */
			public final RefMessageBuilder mergeRef(final RefMessage other) {
				if (other == RefMessage.getDefaultInstance())
					return this;
				if (other.hasRefId()) {
					final int value = other.getRefId();
					bitField0 |= 0x00000001;
					refId = value;
				}
				if (other.hasData()) {
					final e.d.a.a.b_2 value = other.getData();
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0 |= 0x00000002;
					data = value;
				}
				return this;
			}

			/**
			 * Copies every value but sets presence bits only for fields marked in the builder, so
			 * absent fields carry defaults with has*() false. No initialization check happens
			 * here; build() adds it.
			 */
			public final RefMessage buildChecked() {
				final int from_bitField0 = bitField0;
				int to_bitField0 = 0;
				final RefMessage result = new RefMessage(this);
				if (((from_bitField0 & 0x00000001) == 0x00000001)) {
					to_bitField0 |= 0x00000001;
				}
				result.refId = refId;
				if (((from_bitField0 & 0x00000002) == 0x00000002)) {
					to_bitField0 |= 0x00000002;
				}
				result.data = data;

				result.bitField0 = to_bitField0;
				return result;
			}

			public final e.d.a.a.j_2 build() {
				final RefMessage result = buildChecked();
				if (!result.isInitialized()) {
					throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public final e.d.a.a.j_2 buildPartial() {
				return buildChecked();
			}

			@Override
			public final e.d.a.a.j_2.a_2 clear_2() {
				return clearFields();
			}

			@Override
			public final e.d.a.a.g_2.b_2 clone_2() {
				return copy();
			}

			@Override
			public final e.d.a.a.j_2.a_2 clone_3() {
				return copy();
			}

			@Override
			public final e.d.a.a.a_2.a_3 clone_4() {
				return copy();
			}
		}

		public int refId;

		public final boolean hasRefId() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		public e.d.a.a.b_2 data;

		public final boolean hasData() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		// presence bits: 0x01 refId, 0x02 data
		public int bitField0;

		public final boolean isInitialized() {
			final int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		public final int getRefId() {
			return refId;
		}

		/**
		 * Writes only present fields, using the same field numbers the parser accepts.
		 */
		@Override
		public final void writeTo(final e.d.a.a.d_2 output) throws IOException {
			getSerializedSize();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.a(1, refId);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.a(2, data);
			}
		}

		@Override
		public final Object writeReplace() {
			return super.writeReplace();
		}

		public int memoizedIsInitialized = -1;

		public int memoizedSerializedSize = -1;

		@Override
		public final int getSerializedSize() {
			// The cached size is never reset, so the public fields must not change once this has
			// run.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			{
				if (((bitField0 & 0x00000001) == 0x00000001)) {
					size += e.d.a.a.d_2.d(1, refId);
				}
			}
			{
				if (((bitField0 & 0x00000002) == 0x00000002)) {
					size += e.d.a.a.d_2.b(2, data);
				}
			}
			memoizedSerializedSize = size;
			return size;
		}

		public final e.d.a.a.b_2 getData() {
			return data;
		}

		static {
			// bitField0 stays 0, so every has*() is false on the default instance.
			defaultInstance = new RefMessage();
			defaultInstance.refId = 0;
			defaultInstance.data = e.d.a.a.b_2.c;
		}
	}

	public interface ExtensionMarker {
	}

	/**
	 * Six optional fields numbered 1 to 6. Presence is tracked in bitField0, and extra is a nested
	 * IdListMessage.
	 */
	public static final class ContentMessage extends e.d.a.a.g_2 implements ContentMessageOrBuilder {
		public ContentMessage(final ContentMessageBuilder builder) {
			super(builder);
		}

		public final e.d.a.a.j_2 getDefaultInstanceForType() {
			return defaultInstance;
		}

		public ContentMessage() {
		}

		public static final ContentMessage defaultInstance;

		public final e.d.a.a.j_2.a_2 newBuilderForType() {
			return ContentMessageBuilder.newBuilder();
		}

		public final e.d.a.a.j_2.a_2 toBuilder() {
			return ContentMessageBuilder.newBuilder().mergeContent(this);
		}

		public static ContentMessageBuilder newBuilder() {
			return ContentMessageBuilder.newBuilder();
		}

		public static ContentMessageBuilder newBuilderFrom(final ContentMessage copyFrom) {
			return ContentMessageBuilder.newBuilder().mergeContent(copyFrom);
		}

		public static ContentMessage getDefaultInstance() {
			return defaultInstance;
		}

		public static final class ContentMessageBuilder extends e.d.a.a.g_2.b_2
				implements ContentMessageOrBuilder {
			@Override
			public final e.d.a.a.g_2 getDefaultInstanceForType() {
				return ContentMessage.getDefaultInstance();
			}

			@Override
			public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
				return ContentMessage.getDefaultInstance();
			}

			public int code;

			public int count;

			public long timestamp;

			public e.d.a.a.b_2 payload = e.d.a.a.b_2.c;

			public IdListMessage extra = IdListMessage.getDefaultInstance();

			public int status;

			// presence bits: 0x01 code, 0x02 count, 0x04 timestamp, 0x08 payload, 0x10 extra, 0x20 status
			public int bitField0 = 0;

			public final boolean isInitialized() {
				return true;
			}

			@Override
			public final e.d.a.a.j_2.a_2 mergeFrom_2(final e.d.a.a.c_2 input,
					final e.d.a.a.e_2 extensionRegistry) {
				return mergeFromStream(input, extensionRegistry);
			}

			@Override
			public final e.d.a.a.a_2.a_3 mergeFrom(final e.d.a.a.c_2 input,
					final e.d.a.a.e_2 extensionRegistry) {
				return mergeFromStream(input, extensionRegistry);
			}

			private ContentMessageBuilder mergeFromStream(final e.d.a.a.c_2 input,
					final e.d.a.a.e_2 extensionRegistry) {
				// Tags are (field << 3) | wire type: 8, 16, 24 and 48 are varint fields 1, 2, 3
				// and 6; 34 and 42 are length-delimited fields 4 and 5.
				while (true) {
					final int tag = input.l();
					switch (tag) {
						case 0 :
							return this;
						default :
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								return this;
							}
							break;
						case 8 :
							bitField0 |= 0x00000001;
							code = input.e();
							break;
						case 16 :
							bitField0 |= 0x00000002;
							count = input.e();
							break;
						case 24 :
							bitField0 |= 0x00000004;
							timestamp = input.f();
							break;
						case 34 :
							bitField0 |= 0x00000008;
							payload = input.d();
							break;
						case 42 : {
							// merges into an already present extra instead of replacing it
							final IdListMessageBuilder subBuilder = IdListMessage.newBuilder();
							if (((bitField0 & 0x00000010) == 0x00000010)) {
								subBuilder.mergeIdList(extra);
							}
							// Repeated occurrences of field 5 accumulate rather than overwrite.
							// Records holding [1, 2] and then [3] leave extra with ids [1, 2, 3].
							input.a(subBuilder, extensionRegistry);
							extra = subBuilder.buildIdList();
							bitField0 |= 0x00000010;
							break;
						}
						case 48 :
							bitField0 |= 0x00000020;
							status = input.e();
							break;
					}
				}
			}

			@Override
			public final e.d.a.a.g_2.b_2 mergeFrom(final e.d.a.a.g_2 other) {
				return mergeContent((ContentMessage) other);
			}

			@Override
			public final e.d.a.a.g_2.b_2 clear() {
				return clearFields();
			}

			private ContentMessageBuilder clearFields() {
				super.clear();
				code = 0;
				bitField0 &= (~0x00000001);
				count = 0;
				bitField0 &= (~0x00000002);
				timestamp = 0L;
				bitField0 &= (~0x00000004);
				payload = e.d.a.a.b_2.c;
				bitField0 &= (~0x00000008);
				extra = IdListMessage.getDefaultInstance();
				bitField0 &= (~0x00000010);
				status = 0;
				bitField0 &= (~0x00000020);
				return this;
			}

			@Override
			public final Object clone() {
				return copy();
			}

			private ContentMessageBuilder copy() {
				return newBuilder().mergeContent(buildUnchecked());
			}

			public static ContentMessageBuilder newBuilder() {
				return new ContentMessageBuilder();
			}

			/**
			 * Scalar fields present in other overwrite this builder's values; extra is merged
			 * list-wise instead of replaced.
			 */
			public final ContentMessageBuilder mergeContent(final ContentMessage other) {
				if (other == ContentMessage.getDefaultInstance())
					return this;
				if (other.hasCode()) {
					setCode(other.getCode());
				}
				if (other.hasCount()) {
					setCount(other.getCount());
				}
				if (other.hasTimestamp()) {
					setTimestamp(other.getTimestamp());
				}
				if (other.hasPayload()) {
					setPayload(other.getPayload());
				}
				if (other.hasExtra()) {
					final IdListMessage value = other.getExtra();
					// With no extra yet, or only the default one, other's instance is taken as-is
					// without copying.
					if (!((bitField0 & 0x00000010) == 0x00000010) || extra == IdListMessage.getDefaultInstance()) {
						extra = value;
					} else {
						// Builds a new instance, so neither the current extra nor value is
						// modified.
						extra = IdListMessage.newBuilderFrom(extra).mergeIdList(value).buildIdList();
					}
					bitField0 |= 0x00000010;
				}
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}

				return this;
			}

			/**
			 * Null is rejected so a present payload is never null.
			 */
			public final ContentMessageBuilder setPayload(final e.d.a.a.b_2 value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0 |= 0x00000008;
				payload = value;
				return this;
			}

			/**
			 * Same as buildUnchecked plus the initialization check. isInitialized always returns
			 * true, so the two currently give the same result.
			 */
			public final ContentMessage buildChecked() {
				final ContentMessage result = buildUnchecked();
				if (!result.isInitialized()) {
					throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result);
				}
				return result;
			}

			public final ContentMessageBuilder setCode(final int value) {
				bitField0 |= 0x00000001;
				code = value;
				return this;
			}

			public final ContentMessageBuilder setCount(final int value) {
				bitField0 |= 0x00000002;
				count = value;
				return this;
			}

			/**
			 * Values are copied unconditionally. Only the presence bits decide what writeTo emits
			 * and what has*() reports.
			 */
			public final ContentMessage buildUnchecked() {
				final int from_bitField0 = bitField0;
				int to_bitField0 = 0;
				final ContentMessage result = new ContentMessage(this);
				if (((from_bitField0 & 0x00000001) == 0x00000001)) {
					to_bitField0 |= 0x00000001;
				}
				result.code = code;
				if (((from_bitField0 & 0x00000002) == 0x00000002)) {
					to_bitField0 |= 0x00000002;
				}
				result.count = count;
				if (((from_bitField0 & 0x00000004) == 0x00000004)) {
					to_bitField0 |= 0x00000004;
				}
				result.timestamp = timestamp;
				if (((from_bitField0 & 0x00000008) == 0x00000008)) {
					to_bitField0 |= 0x00000008;
				}
				result.payload = payload;
				if (((from_bitField0 & 0x00000010) == 0x00000010)) {
					to_bitField0 |= 0x00000010;
				}
				result.extra = extra;
				if (((from_bitField0 & 0x00000020) == 0x00000020)) {
					to_bitField0 |= 0x00000020;
				}
				result.status = status;

				result.bitField0 = to_bitField0;

				return result;
			}

			public final e.d.a.a.j_2 build() {
				return buildChecked();
			}

			@Override
			public final e.d.a.a.j_2 buildPartial() {
				return buildUnchecked();
			}

			public final ContentMessageBuilder setTimestamp(final long value) {
				bitField0 |= 0x00000004;
				timestamp = value;
				return this;
			}

			@Override
			public final e.d.a.a.j_2.a_2 clear_2() {
				return clearFields();
			}

			@Override
			public final e.d.a.a.g_2.b_2 clone_2() {
				return copy();
			}

			@Override
			public final e.d.a.a.j_2.a_2 clone_3() {
				return copy();
			}

			@Override
			public final e.d.a.a.a_2.a_3 clone_4() {
				return copy();
			}

			public final ContentMessageBuilder setStatus(final int value) {
				bitField0 |= 0x00000020;
				status = value;
				return this;
			}
		}

		public int code;

		public final boolean hasCode() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		public int count;

		public final boolean hasCount() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		public long timestamp;

		public final boolean hasTimestamp() {
			return ((bitField0 & 0x00000004) == 0x00000004);
		}

		public e.d.a.a.b_2 payload;

		public final boolean hasPayload() {
			return ((bitField0 & 0x00000008) == 0x00000008);
		}

		public IdListMessage extra;

		public final boolean hasExtra() {
			return ((bitField0 & 0x00000010) == 0x00000010);
		}

		public int status;

		public final boolean hasStatus() {
			return ((bitField0 & 0x00000020) == 0x00000020);
		}

		// presence bits: 0x01 code, 0x02 count, 0x04 timestamp, 0x08 payload, 0x10 extra, 0x20 status
		public int bitField0;

		public final int getCode() {
			return code;
		}

		public final int getCount() {
			return count;
		}

		public final long getTimestamp() {
			return timestamp;
		}

		public final e.d.a.a.b_2 getPayload() {
			return payload;
		}

		public final IdListMessage getExtra() {
			return extra;
		}

		public final int getStatus() {
			return status;
		}

		public final boolean isInitialized() {
			final int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final void writeTo(final e.d.a.a.d_2 output) throws IOException {
			// Fills the size cache first; the cache is never cleared, so fields must not change
			// afterwards.
			getSerializedSize();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.a(1, code);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.a(2, count);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.a(3, timestamp);
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				output.a(4, payload);
			}
			if (((bitField0 & 0x00000010) == 0x00000010)) {
				output.a(5, extra);
			}
			if (((bitField0 & 0x00000020) == 0x00000020)) {
				output.a(6, status);
			}
		}

		@Override
		public final Object writeReplace() {
			return super.writeReplace();
		}

		public int memoizedIsInitialized = -1;

		public int memoizedSerializedSize = -1;

		@Override
		public final int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			{
				if (((bitField0 & 0x00000001) == 0x00000001)) {
					size += e.d.a.a.d_2.d(1, code);
				}
			}
			{
				if (((bitField0 & 0x00000002) == 0x00000002)) {
					size += e.d.a.a.d_2.d(2, count);
				}
			}
			{
				if (((bitField0 & 0x00000004) == 0x00000004)) {
					size += e.d.a.a.d_2.c(3, timestamp);
				}
			}
			{
				if (((bitField0 & 0x00000008) == 0x00000008)) {
					size += e.d.a.a.d_2.b(4, payload);
				}
			}
			{
				if (((bitField0 & 0x00000010) == 0x00000010)) {
					size += e.d.a.a.d_2.b(5, extra);
				}
			}
			{
				if (((bitField0 & 0x00000020) == 0x00000020)) {
					size += e.d.a.a.d_2.d(6, status);
				}
			}
			memoizedSerializedSize = size;
			return size;
		}

		static {
			// All values are zero or empty and bitField0 is 0, so every has*() is false here.
			defaultInstance = new ContentMessage();
			defaultInstance.code = 0;
			defaultInstance.count = 0;
			defaultInstance.timestamp = 0L;
			defaultInstance.payload = e.d.a.a.b_2.c;
			defaultInstance.extra = IdListMessage.getDefaultInstance();
			defaultInstance.status = 0;
		}
	}

	public interface ContentMessageOrBuilder {
	}
}

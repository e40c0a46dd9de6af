/*
 * Holds the same seven fields as LiveAdmireBean (id, addtime, uid, touid, sujiebi, nickname,
 * avatar_thumb) with plain getters and setters, as a separate type. Only sujiebi is numeric, a
 * long defaulting to 0; the rest are Strings and stay null until set.
 */
package com.velsatec.main.bean;

import android.support.annotation.Keep;

@Keep
public class VideoAdmireSubBean {

        /**
         * addtime is kept as raw text; no date parsing happens here.
         */
        public String addtime;
        public String uid;
        public String nickname;
        public String avatar_thumb;
        /**
         * A long rather than an int, so larger totals fit without overflow; as a primitive it
         * cannot tell a missing value from 0.
         */
        public long sujiebi;
        public String touid;
        public String id;
        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTouid() {
            return touid;
        }

        public void setTouid(String touid) {
            this.touid = touid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar_thumb() {
            return avatar_thumb;
        }

        public void setAvatar_thumb(String avatar_thumb) {
            this.avatar_thumb = avatar_thumb;
        }

        public long getSujiebi() {
            return sujiebi;
        }

        public void setSujiebi(long sujiebi) {
            this.sujiebi = sujiebi;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
}

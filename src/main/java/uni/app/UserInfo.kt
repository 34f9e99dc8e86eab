/*
 * Builds a new object holding only the nickname, phone and avatar values copied from the given
 * JSON.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

class UserInfo: UTSJSONObject {
	constructor(data:UTSJSONObject): super() {
		this.nickname = data.get("nickname");
		this.phone = data.get("phone");
        this.avatar = data.get("avatar");
	}
	public var nickname: Any?;
	public var phone: Any?;
	public var avatar: Any?;
}

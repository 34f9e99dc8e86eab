package uni.app

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uni.UNICB480B3.AddCollectionQueryType

// Works, community, activities, comments, follows, rankings and notices: the backend's /api/community,
// /api/activity, /api/video, /api/comment, /api/friends and /api/notice endpoints.

/**
 * Published works: keyword, star 1 (most liked first, else newest), type 3 (images only), video_uid
 * (one author's).
 */
fun getCommunityVideoListApi(data: CommunityListQueryType): UTSPromise<CommunityVideoPageType> {
    return request<CommunityVideoPageType>("/api/community/list", data)
}

/**
 * The works the user collected.
 */
fun getCollectionVideoListApi(data: proflieQueryType): UTSPromise<CollectionVideoPageType> {
    return request<CollectionVideoPageType>("/api/community/collection_list", data)
}

/**
 * Collects (type 1) or uncollects (type 0) a work; resolves the whole answer (its status is read).
 */
fun addCollectionApi(data: AddCollectionQueryType): UTSPromise<UTSJSONObject> {
    return requestRaw("/api/community/collect", data)
}

/**
 * Likes (is_star 1) or unlikes (0) a work.
 */
fun likeApi(data: LikeQueryType): UTSPromise<Any?> {
    return requestData("/api/community/like", data)
}

fun shieldVideoApi(data: ShieldVideoType): UTSPromise<Any?> {
    return requestData("/api/community/shield_video", data)
}

fun shieldUserApi(data: ShieldUserType): UTSPromise<Any?> {
    return requestData("/api/community/shield_user", data)
}

/**
 * Publishes one of the user's works to the community, optionally to an activity.
 */
fun communityPublishApi(data: CommunityPublishType): UTSPromise<Any?> {
    return requestData("/api/community/publish", data)
}

/**
 * Activities: type 2 running, 1 ended.
 */
fun getActivityListApi(data: ActivityListQueryType): UTSPromise<ActivityPagedListDataType> {
    return request<ActivityPagedListDataType>("/api/activity/list", data)
}

/**
 * One activity and a page of the works published to it.
 */
fun getActivityDetailApi(data: ActivityDetailQueryType): UTSPromise<ActivityDetailDataType> {
    return request<ActivityDetailDataType>("/api/activity/detail", data)
}

/**
 * The user's own works (is_shequ 1: the published ones only).
 */
fun getMyVideoListApi(data: VideoListQueryType): UTSPromise<VideoPageType> {
    return request<VideoPageType>("/api/video/my_list", data)
}

fun getVideoDetailApi(data: VideoDetailParamsType): UTSPromise<VideoDetailType> {
    return request<VideoDetailType>("/api/video/detail", data)
}

fun delVideoApi(data: DeleteVideoQueryType): UTSPromise<Any?> {
    return requestData("/api/video/delete", data)
}

/**
 * The share link of a work.
 */
fun getVideoUrlApi(data: GetVideoUrlQueryType): UTSPromise<GetVideoUrlType> {
    return request<GetVideoUrlType>("/api/video/share_url", data)
}

/**
 * The download link of a work: type 0 with watermark, 1 without (charged once in points).
 */
fun getVideoDownloadUrlApi(data: GetVideoDownloadUrlQueryType): UTSPromise<GetVideoDownloadUrlType> {
    return request<GetVideoDownloadUrlType>("/api/video/download_url", data)
}

/**
 * Comments of a work (pid 0) or the replies under one comment (pid = its id).
 */
fun getVideoCommentListApi(data: VideoCommentQueryType): UTSPromise<VideoCommentDataType> {
    return request<VideoCommentDataType>("/api/comment/list", data)
}

fun addVideoCommentApi(videoId: Number, content: String): UTSPromise<Any?> {
    return requestData("/api/comment/add", _uO("video_id" to videoId, "content" to content))
}

fun replyVideoCommentApi(data: ReplyVideoCommentReqType): UTSPromise<Any?> {
    return requestData("/api/comment/reply", data)
}

/**
 * Follows (type 1) or unfollows (type 0) the user friends_uid.
 */
fun followFriendApi(data: UTSJSONObject): UTSPromise<Any?> {
    return requestData("/api/friends/follow", data)
}

/**
 * A user's profile, whether the caller follows them, and their counts.
 */
fun getFriendInfoApi(uid: String): UTSPromise<FriendInfoDataType> {
    return request<FriendInfoDataType>("/api/friends/info", _uO("uid" to uid))
}

/**
 * The fans (type "2") or the follows (type "1") of the user uid (the caller when absent).
 */
fun getFriendsList(data: NoticeQueryType): UTSPromise<FriendsDataType> {
    return request<FriendsDataType>("/api/friends/list", data)
}

/**
 * Users ranked by fans (type "1") or likes received (type "2"), and the caller's own place.
 */
fun getRankingListApi(data: RankingListQueryType): UTSPromise<RankingListDataType> {
    return request<RankingListDataType>("/api/friends/ranking", data)
}

/**
 * Platform (type "1") or interaction (type "2") notices.
 */
fun getNoticeList(data: NoticeQueryType): UTSPromise<NoticeDataType> {
    return request<NoticeDataType>("/api/notice/list", data)
}

fun NoticeIsRead(data: UTSJSONObject): UTSPromise<Any?> {
    return requestData("/api/notice/read", data)
}

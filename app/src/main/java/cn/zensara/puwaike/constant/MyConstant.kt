/*
 * Compile-time constants, mostly string keys plus one time threshold, so every caller shares the
 * same spelling and value for each key. Kotlin inlines each one at its use sites.
 */
package cn.zensara.puwaike.constant

object MyConstant {
    const val WEB_TYPE = "web_type"
    const val WEB_URL = "web_url"
    const val VIDEO_MANAGE = "video_manage"
    //token的key
    const val TOKEN_KEY = "token"
    //公共table名称
    const val TABLE_NAME = "table_name"
    //试卷：手机真题（数字） 手机真题（字母）
    const val PARENT_TYPE = "PARENT_TYPE"//上一条页面传过来的大的数据类型
    const val EXAM_TYPE_ID="EXAM_TYPE_ID"//真题知识id
    const val NOTE_TYPE_ID="NOTE_TYPE_ID"//真题笔记id
    const val REAL_SCORE="REAL_SCORE"
    /**
     * The literal is too large for Int, so Kotlin types it as Long. Compare it only with Long
     * values in the same unit.
     */
    const val COMMENTSHOWTIME=1729066446000//这里设定什么时间算旧版评论,什么时间后算新版评论


    //文章：门户文章
    const val PROTAL_POST = "portal_post"
    //视频：小视频
    const val SHORT_VIDEO = "short_video"
    //文章：病例
    const val CASES = "cases"
    const val LIST_TYPE = "listType"
    const val STATUS = "status"
    const val IMAGE_URL = "image_url"
    //问答的元素id
    const val OBJECT_ID = "id"
}

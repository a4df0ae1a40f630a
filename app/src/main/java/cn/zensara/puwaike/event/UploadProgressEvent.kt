/*
 * Carries a nullable ProgressInfo, which is set at construction and can be replaced later.
 */
package cn.zensara.puwaike.event

import cn.zensara.puwaike.data.entity.ProgressInfo

class UploadProgressEvent {
    var progressInfo : ProgressInfo?
    constructor(progressInfo : ProgressInfo?){
        this.progressInfo = progressInfo
    }
}

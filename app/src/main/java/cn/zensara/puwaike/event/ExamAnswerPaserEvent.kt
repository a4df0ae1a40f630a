package cn.zensara.puwaike.event

/**
 * Carries a status code from the answer-analysis screen; 1 asks the answer sheet to reload.
 */
class ExamAnswerPaserEvent{
    /**
     * 1 reloads the answer sheet; this class defines no other value.
     */
    var status: Int
    constructor(status: Int){
        this.status = status
    }
}

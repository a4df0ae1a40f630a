package cn.zensara.puwaike.event

/**
 * Carries the index of the question to jump to in the answer screen; -1 means start the paper
 * over.
 */
class ExamCatalogueEvent{
    /**
     * -1 restarts the paper; any other value is a question index.
     */
    var index: Int
    constructor(index: Int){
        this.index = index
    }
}

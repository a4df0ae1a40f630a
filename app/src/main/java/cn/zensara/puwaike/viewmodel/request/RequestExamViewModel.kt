/*
 * Wraps the exam-related server calls for the UI layer. Each public method passes one apiService
 * call, as a lambda, to the request helper along with the MutableLiveData field for that endpoint,
 * and the outcome arrives there as a ResultState. Calls don't depend on each other or on any
 * order. Calling a method again reuses the same field, so observers keep one subscription per
 * endpoint.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.AllPaperData
import cn.zensara.puwaike.data.entity.AnswerParseData
import cn.zensara.puwaike.data.entity.AnswerSheetData
import cn.zensara.puwaike.data.entity.CollectionAnswerSheetData
import cn.zensara.puwaike.data.entity.CollectionPaperListData
import cn.zensara.puwaike.data.entity.ExamTypeData
import cn.zensara.puwaike.data.entity.PaperListData
import cn.zensara.puwaike.data.entity.QuestionsData
import cn.zensara.puwaike.data.entity.ScoreData
import cn.zensara.puwaike.data.entity.TestCenterData
import cn.zensara.puwaike.data.repository.apiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestExamViewModel : BaseViewModel() {

    /**
     * There is one LiveData per endpoint; screens observe the field that matches the method they
     * call.
     */
    var mExamTypeData = MutableLiveData<ResultState<ArrayList<ExamTypeData>>>()
    var mTestCenterData = MutableLiveData<ResultState<TestCenterData>>()
    var mPaperListData = MutableLiveData<ResultState<ArrayList<PaperListData>>>()//试卷列表
    var mQuestionsData = MutableLiveData<ResultState<ArrayList<QuestionsData>>>()
    /**
     * The submit, delete, abolish and collect endpoints only report an outcome, so their payload
     * is a plain list of strings.
     */
    var mSubmitPaperData = MutableLiveData<ResultState<List<String>>>()
    var mScoreData = MutableLiveData<ResultState<ScoreData>>()
    var mAnswerSheetData = MutableLiveData<ResultState<ArrayList<AnswerSheetData>>>()
    var mAnswerParseData = MutableLiveData<ResultState<AnswerParseData>>()
    var mCollectionPaperListData = MutableLiveData<ResultState<ArrayList<CollectionPaperListData>>>()
    var mCollectionAnswerSheetData = MutableLiveData<ResultState<ArrayList<CollectionAnswerSheetData>>>()
    var mDelQuestionData = MutableLiveData<ResultState<List<String>>>()
    var mabolishCollectionData = MutableLiveData<ResultState<List<String>>>()
    var mAllPaperData = MutableLiveData<ResultState<ArrayList<AllPaperData>>>()
    var collectionPaperData=MutableLiveData<ResultState<ArrayList<String>>>()


    //考试类型
    fun getExamTypeList() {
        request({ apiService.getExamTypeList() }, mExamTypeData)
    }

    //考试中心
    fun getTestCenter(id: Int) {
        request({ apiService.getTestCenter(id) }, mTestCenterData)
    }

    //试卷列表
    fun getPaperList(page: Int, examTypeId: Int, paperType: Int) {
        // The service takes the page, a fixed page size of 10, then paperType before examTypeId,
        // which is the reverse of this method's parameter order.
        request({ apiService.getPaperList(page, 10, paperType, examTypeId) }, mPaperListData)
    }

    //获取全部试卷
    fun getAllPaperList(exam_type_id : Int, page: Int) {
        // The exam type comes first here and the page comes last, after the fixed page size of 10.
        request({ apiService.allPaperList(exam_type_id, 10, page) }, mAllPaperData)
    }

    //获取试卷所有试题
    fun getQuestionsInPaper(exam_type_id: Int, paper_id: Int) {
        request({ apiService.getQuestionsInPaper(exam_type_id, paper_id) }, mQuestionsData)
    }

    //提交考试答案
    fun submitPaper(paper_id: String, answer: String) {
        // Unlike the other paper calls, paper_id is passed as a String, and the answers go in a
        // single string argument.
        request({ apiService.submitPaper(paper_id,answer) }, mSubmitPaperData)
    }

    //考试成绩
    fun getScore(paper_id: Int) {
        request({ apiService.getScore(paper_id) }, mScoreData)
    }

    //答卷详情
    fun getAnswerSheet(paper_id: Int) {
        request({ apiService.getAnswerSheet(paper_id) }, mAnswerSheetData)
    }

    //题目解析
    fun getQuestionExplain(paper_id: Int, questions_id: Int, type: String) {
        request({ apiService.getQuestionExplain(paper_id, questions_id, type) }, mAnswerParseData)
    }

    //收藏试卷列表
    fun getCollectionPaperList(exam_type_id: Int, note_type: Int, page: Int) {
        request({
            // The page size is fixed at 10 and follows the page number; the result replaces
            // whatever mCollectionPaperListData held last.
            apiService.getCollectionPaperList(
                exam_type_id,
                note_type,
                page,
                10
            )
        }, mCollectionPaperListData)
    }

    //收藏答卷详情
    fun getCollectionAnswerSheet(paper_id: Int, exam_type_id: Int, note_type: Int) {
        // The service expects note_type before exam_type_id, so the two are swapped relative to
        // this method's parameters.
        request(
            { apiService.getCollectionAnswerSheet(paper_id, note_type, exam_type_id) },
            mCollectionAnswerSheetData
        )
    }

    //错题删除试题
    fun delErrorQuestion(paper_id: Int, question_id: Int) {
        request({ apiService.delErrorQuestion(paper_id, question_id) }, mDelQuestionData)
    }

    //收藏删除试题
    fun abolishCollectionPaper(paper_id: Int, question_id: Int) {
        request({ apiService.abolishCollectionPaper(paper_id, question_id) }, mabolishCollectionData)
    }

    //收藏试卷
    fun collectionPaper(paper_id: Int, question_id: Int){
        // Both this call and abolishCollectionPaper take a paper and question id, but each reports
        // to its own LiveData.
        request({apiService.collectionPaper(paper_id,question_id)},collectionPaperData)
    }
}

// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Exams (执业考试), all for a logged-in user: the exam types and the caller's totals, the papers
 * (模拟试卷 / 历年真题) and their questions, handing a paper in (graded here against the paper's
 * answers), the score, the answer sheet and each question's explanation, collecting papers and
 * questions, the wrong-question book (note_type 1) and the collected ones (note_type 2), and the
 * papers taken (答题汇总).
 */
final class ExamRoutes {

    /** The app's note_type of the wrong-question book; 2 is the collected questions. */
    static final int WRONG = 1;

    private ExamRoutes() {
    }

    static void register(ApiServer s) {
        // List<ExamTypeData>.
        s.route("exam/examTypeList", call -> {
            call.requireUser();
            JsonArray a = new JsonArray();
            for (JsonObject t : call.store.examTypes) a.add(t.deepCopy());
            return a;
        });
        // TestCenterData {id = exam type}: the caller's totals over the type's papers.
        s.route("exam/testCenter", call -> {
            User user = call.requireUser();
            int typeId = call.intField("id", 0);
            int topics = 0;
            int answered = 0;
            int right = 0;
            int wrong = 0;
            for (JsonObject p : papersOfType(call.store, typeId)) {
                int paperId = p.get("id").getAsInt();
                topics += Store.examQuestions(p).size();
                for (ExamRecord r : Store.examRecords(call.store.examAnswers, user.id, paperId)) {
                    if (!r.answer.isEmpty()) answered++;
                    if (r.right) right++;
                }
                wrong += Store.examRecords(call.store.examWrong, user.id, paperId).size();
            }
            JsonObject o = new JsonObject();
            o.addProperty("accuracy", percent(right, answered));
            o.addProperty("answer_num", answered);
            o.addProperty("error_num", wrong);
            o.addProperty("id", typeId);
            o.addProperty("topic_num", topics);
            return o;
        });
        // List<PaperListData> {page, limit, paper_type (1 模拟试卷, 2 历年真题), exam_type_id}.
        s.route("exam/paperList", call -> {
            User user = call.requireUser();
            int paperType = call.intField("paper_type", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : papersOfType(call.store, call.intField("exam_type_id", 0))) {
                if (p.get("paper_type").getAsInt() == paperType) all.add(p);
            }
            JsonArray a = new JsonArray();
            for (JsonObject p : call.page(all)) {
                int answered = 0;
                for (ExamRecord r : Store.examRecords(call.store.examAnswers, user.id, p.get("id").getAsInt())) {
                    if (!r.answer.isEmpty()) answered++;
                }
                JsonObject o = paperRow(p, Store.examQuestions(p).size());
                o.addProperty("answer_num", answered);
                a.add(o);
            }
            return a;
        });
        // List<QuestionsData> {exam_type_id, paper_id}: with the answers, as the app marks its hand-in.
        s.route("exam/questionsInPaper", call -> {
            call.requireUser();
            JsonArray a = new JsonArray();
            for (JsonObject q : Store.examQuestions(paper(call))) {
                JsonObject o = q.deepCopy();
                o.remove("explain");
                a.add(o);
            }
            return a;
        });
        // [] {paper_id, answer = JSON [{q: question id, a: "0,2", r}]}: graded here, `r` is not trusted.
        s.route("exam/submitPaper", call -> {
            User user = call.requireUser();
            JsonObject paper = paper(call);
            Map<Integer, String> given = new LinkedHashMap<>();
            try {
                for (JsonElement e : JsonParser.parseString(call.field("answer")).getAsJsonArray()) {
                    JsonObject h = e.getAsJsonObject();
                    given.put(h.get("q").getAsInt(), h.get("a").getAsString());
                }
            } catch (RuntimeException e) {
                throw ApiException.fail("答案格式错误");
            }
            call.store.submitExam(user.id, paper, given, System.currentTimeMillis() / 1000);
            call.msg = "提交成功";
            return List.of();
        });
        // ScoreData {paper_id}: of the caller's last hand-in; is_collection = the paper is collected.
        s.route("exam/score", call -> {
            User user = call.requireUser();
            JsonObject paper = paper(call);
            int paperId = paper.get("id").getAsInt();
            List<ExamRecord> answers = Store.examRecords(call.store.examAnswers, user.id, paperId);
            if (answers.isEmpty()) throw ApiException.fail("尚未交卷");
            int right = 0;
            for (ExamRecord r : answers) if (r.right) right++;
            int accuracy = percent(right, answers.size());
            JsonObject o = new JsonObject();
            o.addProperty("accuracy", accuracy);
            o.addProperty("msg", accuracy >= 90 ? "成绩优秀，继续保持！" : accuracy >= 60 ? "成绩合格，再接再厉！" : "还需努力，多看看答案解析吧！");
            o.addProperty("right_num", right);
            o.addProperty("is_collection", call.store.examCollected(user.id, paperId, 0) ? 1 : 0);
            o.addProperty("topic_num", answers.size());
            return o;
        });
        // List<AnswerSheetData> {paper_id}: every question of the paper with the last hand-in's marks.
        s.route("exam/answerSheet", call -> {
            User user = call.requireUser();
            JsonObject paper = paper(call);
            JsonArray a = new JsonArray();
            List<JsonObject> questions = Store.examQuestions(paper);
            for (int i = 0; i < questions.size(); i++) {
                int questionId = questions.get(i).get("id").getAsInt();
                ExamRecord r = Store.examRecord(call.store.examAnswers, user.id, paper.get("id").getAsInt(), questionId);
                JsonObject o = new JsonObject();
                o.addProperty("is_answer", r != null && !r.answer.isEmpty() ? 1 : 0);
                o.addProperty("is_right", r != null && r.right ? 1 : 0);
                o.addProperty("question_id", String.valueOf(questionId));
                o.addProperty("question_number", i + 1);
                a.add(o);
            }
            return a;
        });
        // AnswerParseData {paper_id, question_id, type}: answer_index is the caller's answer of the
        // last hand-in, or with type "1" the one kept in the wrong-question book.
        s.route("exam/questionExplain", call -> {
            User user = call.requireUser();
            JsonObject paper = paper(call);
            int paperId = paper.get("id").getAsInt();
            int questionId = call.intField("question_id", 0);
            JsonObject q = question(paper, questionId);
            List<ExamRecord> from = "1".equals(call.field("type")) ? call.store.examWrong : call.store.examAnswers;
            ExamRecord r = Store.examRecord(from, user.id, paperId, questionId);
            JsonObject o = new JsonObject();
            o.add("answer", q.get("answer"));
            o.addProperty("answer_index", r == null ? "" : r.answer);
            o.add("explain", q.get("explain"));
            o.addProperty("is_right", r != null && r.right ? 1 : 0);
            o.add("option", q.get("option"));
            o.add("question_type", q.get("question_type"));
            o.add("title", q.get("title"));
            o.addProperty("is_collection", call.store.examCollected(user.id, paperId, questionId) ? "1" : "0");
            return o;
        });
        // [] {paper_id, question_id (0 = the paper)}.
        s.route("exam/collectionPaper", call -> {
            User user = call.requireUser();
            JsonObject paper = paper(call);
            int paperId = paper.get("id").getAsInt();
            int questionId = call.intField("question_id", 0);
            if (questionId != 0) question(paper, questionId);
            if (call.store.examCollected(user.id, paperId, questionId)) throw ApiException.fail("已收藏");
            call.store.examCollects.add(new ExamRecord(user.id, paperId, questionId, "", false,
                    System.currentTimeMillis() / 1000));
            call.msg = "收藏成功";
            return List.of();
        });
        // [] {paper_id, question_id}: 0 un-collects the paper and its questions; a question of a
        // collected paper leaves the paper's other questions collected.
        s.route("exam/abolishCollectionPaper", call -> {
            User user = call.requireUser();
            JsonObject paper = paper(call);
            int paperId = paper.get("id").getAsInt();
            int questionId = call.intField("question_id", 0);
            List<ExamRecord> collects = call.store.examCollects;
            boolean wholePaper = collects.removeIf(r -> r.is(user.id, paperId, 0));
            boolean removed = collects.removeIf(r -> r.user_id == user.id && r.paper_id == paperId
                    && (questionId == 0 || r.question_id == questionId));
            if (wholePaper && questionId != 0) {
                for (JsonObject q : Store.examQuestions(paper)) {
                    int id = q.get("id").getAsInt();
                    if (id != questionId) collects.add(new ExamRecord(user.id, paperId, id, "", false,
                            System.currentTimeMillis() / 1000));
                }
            }
            if (!wholePaper && !removed) throw ApiException.fail("未收藏");
            call.msg = "取消收藏成功";
            return List.of();
        });
        // List<CollectionPaperListData> {exam_type_id, note_type, page, limit}: the type's papers
        // with wrong (1) or collected (2) questions; topic_num = how many.
        s.route("exam/collectionPaperList", call -> {
            User user = call.requireUser();
            int noteType = call.intField("note_type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : papersOfType(call.store, call.intField("exam_type_id", 0))) {
                int n = noted(call.store, user, p, noteType).size();
                if (n > 0) rows.add(paperRow(p, n));
            }
            JsonArray a = new JsonArray();
            for (JsonObject o : call.page(rows)) {
                o.add("paper_id", o.remove("id"));
                a.add(o);
            }
            return a;
        });
        // List<CollectionAnswerSheetData> {paper_id, note_type, exam_type_id}: the paper's wrong (1)
        // or collected (2) questions.
        s.route("exam/collectionAnswerSheet", call -> {
            User user = call.requireUser();
            JsonObject paper = paper(call);
            int paperId = paper.get("id").getAsInt();
            int noteType = call.intField("note_type", 0);
            List<JsonObject> questions = Store.examQuestions(paper);
            JsonArray a = new JsonArray();
            for (JsonObject q : noted(call.store, user, paper, noteType)) {
                int questionId = q.get("id").getAsInt();
                List<ExamRecord> from = noteType == WRONG ? call.store.examWrong : call.store.examAnswers;
                ExamRecord r = Store.examRecord(from, user.id, paperId, questionId);
                JsonObject o = new JsonObject();
                o.add("exam_type_id", paper.get("exam_type_id"));
                o.addProperty("note_type", noteType);
                o.addProperty("paper_id", paperId);
                o.addProperty("paper_question_index", questions.indexOf(q) + 1);
                o.addProperty("question_id", questionId);
                o.addProperty("is_answer", r != null && !r.answer.isEmpty() ? 1 : 0);
                o.addProperty("is_right", r != null && r.right ? 1 : 0);
                a.add(o);
            }
            return a;
        });
        // [] {paper_id, question_id}: takes the question out of the wrong-question book.
        s.route("exam/delErrorQuestion", call -> {
            User user = call.requireUser();
            int paperId = call.intField("paper_id", 0);
            int questionId = call.intField("question_id", 0);
            if (!call.store.examWrong.removeIf(r -> r.is(user.id, paperId, questionId))) {
                throw ApiException.fail("错题不存在");
            }
            call.msg = "删除成功";
            return List.of();
        });
        // List<AllPaperData> {exam_type_id, limit, page}: the papers the caller handed in, last first.
        s.route("exam/allPaperList", call -> {
            User user = call.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : papersOfType(call.store, call.intField("exam_type_id", 0))) {
                List<ExamRecord> answers = Store.examRecords(call.store.examAnswers, user.id, p.get("id").getAsInt());
                if (answers.isEmpty()) continue;
                int answered = 0;
                int right = 0;
                for (ExamRecord r : answers) {
                    if (!r.answer.isEmpty()) answered++;
                    if (r.right) right++;
                }
                JsonObject o = paperRow(p, answers.size());
                o.addProperty("accuracy", percent(right, answers.size()));
                o.addProperty("answer_num", answered);
                o.addProperty("create_time", answers.get(0).time);
                o.addProperty("right_num", right);
                rows.add(o);
            }
            rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("create_time").getAsLong()).reversed());
            return call.page(rows);
        });
    }

    /** The papers of the exam type, in the seed's order. */
    private static List<JsonObject> papersOfType(Store store, int typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.examPapers) if (p.get("exam_type_id").getAsInt() == typeId) out.add(p);
        return out;
    }

    /** The paper of the field paper_id. */
    private static JsonObject paper(Call call) {
        JsonObject p = call.store.examPaper(call.intField("paper_id", 0));
        if (p == null) throw ApiException.fail("试卷不存在");
        return p;
    }

    /** The paper's question with this id. */
    private static JsonObject question(JsonObject paper, int questionId) {
        for (JsonObject q : Store.examQuestions(paper)) if (q.get("id").getAsInt() == questionId) return q;
        throw ApiException.fail("试题不存在");
    }

    /** The paper's questions in the user's wrong-question book (note_type 1) or collected (2). */
    private static List<JsonObject> noted(Store store, User user, JsonObject paper, int noteType) {
        int paperId = paper.get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : Store.examQuestions(paper)) {
            int questionId = q.get("id").getAsInt();
            boolean in = noteType == WRONG
                    ? Store.examRecord(store.examWrong, user.id, paperId, questionId) != null
                    : store.examCollected(user.id, paperId, questionId);
            if (in) out.add(q);
        }
        return out;
    }

    /** A paper row: id, exam_type_id, paper_name, topic_num. */
    private static JsonObject paperRow(JsonObject paper, int topics) {
        JsonObject o = new JsonObject();
        o.add("id", paper.get("id"));
        o.add("exam_type_id", paper.get("exam_type_id"));
        o.add("paper_name", paper.get("paper_name"));
        o.addProperty("topic_num", topics);
        return o;
    }

    /** part of whole in whole percent, 0 when whole is 0. */
    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }
}

// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

/**
 * One exam record of a user: an answer to a question (of the last hand-in of a paper, or kept in
 * the wrong-question book), or a collected question or paper (question_id 0).
 */
public final class ExamRecord {
    public final int user_id;
    public final int paper_id;
    /** 0 = the paper itself (collects only). */
    public final int question_id;
    /** The options chosen, indexes from 0 as the app sends them ("0,2"); "" = not answered. */
    public final String answer;
    public final boolean right;
    /** Epoch seconds. */
    public final long time;

    public ExamRecord(int user_id, int paper_id, int question_id, String answer, boolean right, long time) {
        this.user_id = user_id;
        this.paper_id = paper_id;
        this.question_id = question_id;
        this.answer = answer;
        this.right = right;
        this.time = time;
    }

    boolean is(int userId, int paperId, int questionId) {
        return user_id == userId && paper_id == paperId && question_id == questionId;
    }
}

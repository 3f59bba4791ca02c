package app.evaluating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.Moshi;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import br.com.miretec.evaluating.legacy.data.mapper.SurveyToAnswerResultMapper;
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionOptionResult;
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionResult;
import br.com.miretec.evaluating.legacy.data.model.SurveyResult;
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurvey;
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurveyQuestionResponse;

/** The order's rating survey comes from the server, is shown in order, and only answered visible questions are sent back. */
public class OrderSurveyTest {

    private static SurveyResult load(String questions) throws Exception {
        RemoteSurvey remote = new Moshi.Builder().build().adapter(RemoteSurvey.class)
                .fromJson("{\"templateUuid\":\"t1\",\"version\":\"3\",\"questions\":[" + questions + "]}");
        return new SurveyToAnswerResultMapper().mapFrom(remote);
    }

    private static String question(String id, String type, int order, String options) {
        return "{\"templateUuid\":\"" + id + "\",\"type\":\"" + type + "\",\"order\":" + order
                + ",\"visible\":true,\"options\":[" + options + "]}";
    }

    private static final String STARS = "{\"id\":\"s5\",\"value\":\"5\",\"title\":\"Great\",\"order\":2},"
            + "{\"id\":\"s1\",\"value\":\"1\",\"title\":\"Bad\",\"order\":1}";

    @Test
    public void questionsFollowTheirOrderAndInvalidOnesAreDropped() throws Exception {
        SurveyResult survey = load(question("courier", "RATING", 2, STARS) + ","
                + question("food", "RATING", 1, STARS) + ","
                + question("empty", "RATING", 0, "") + ","
                + question("unknown", "SLIDER", 3, STARS));

        List<SurveyQuestionResult> questions = survey.getQuestions();
        assertEquals(2, questions.size());
        assertEquals("food", questions.get(0).getId());
        assertEquals("courier", questions.get(1).getId());
        assertEquals("Bad", questions.get(0).getOptions().get(0).getTitle());
    }

    @Test
    public void aSurveyWithoutValidQuestionsOrVersionIsDiscarded() throws Exception {
        assertNull(load(question("empty", "RATING", 0, "")));
        assertNull(new SurveyToAnswerResultMapper().mapFrom(new RemoteSurvey("t1", Collections.emptyList(), null)));
    }

    @Test
    public void onlyAnsweredVisibleQuestionsAreSent() throws Exception {
        SurveyResult survey = load(question("food", "RATING", 1, STARS) + "," + question("courier", "RATING", 2, STARS));
        SurveyQuestionResult food = survey.getQuestions().get(0);
        food.setAnswer(Collections.singletonList(new SurveyQuestionOptionResult("s5", "5", "Great")));
        RemoteSurveyQuestionResponse sent = food.toRemoteSurveyQuestionResponse();
        assertEquals("RATING", sent.getType());
        assertEquals("5", sent.getAnswers().get(0).getValue());
        assertNull(survey.getQuestions().get(1).toRemoteSurveyQuestionResponse());
        food.setVisible(false);
        assertNull(food.toRemoteSurveyQuestionResponse());
    }
}

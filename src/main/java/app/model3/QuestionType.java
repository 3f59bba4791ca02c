/*
 * Five question type constants, from OTP at ordinal 0 to HTML at 4.
 */
package app.model3;

public enum QuestionType {
  OTP, SINGLE_SELECT, MULTI_SELECT, OOB, HTML;
}

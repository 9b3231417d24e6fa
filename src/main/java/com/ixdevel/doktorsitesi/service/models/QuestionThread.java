/*
 * Mirrors a JSON payload that lists question threads, so Gson can read it into a tree of nested
 * inner classes. The root carries a count and a list of Result_ threads. Each thread holds its
 * expert, relevance, asker and a list of top-level Question beans, while Questionid_ nests one
 * question with its Answer_ list. Each answer points to an expert profile with branch, title,
 * country, rating and settings. Every field has an explicit @SerializedName key and @Expose, so
 * wrapper fields such as Integer stay null when a key is missing, and Object fields keep raw JSON
 * values.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionThread {

    /**
     * Integer rather than int, so a missing key leaves null; nothing here compares it with
     * result.size().
     */
    @SerializedName("count")
    @Expose
    public Integer count;
    /**
     * Null when the result key is absent and empty for an empty JSON array, so callers must handle
     * both cases.
     */
    @SerializedName("result")
    @Expose
    public List<Result_> result = null;

    /**
     * Non-static inner class, so plain Java code can only create one through an existing
     * QuestionThread (thread.new Result_()); each one describes a single thread entry.
     */
    public class Result_ {

        @SerializedName("id")
        @Expose
        public Integer id;
        /**
         * Object-typed fields like this take raw JSON: Gson turns objects into maps, arrays into
         * lists, numbers into Double and text into String, and null stays null.
         */
        @SerializedName("questioncancel")
        @Expose
        public Object questioncancel;
        @SerializedName("questioncenterid")
        @Expose
        public Object questioncenterid;
        @SerializedName("questionclose")
        @Expose
        public Object questionclose;
        /**
         * Dates stay plain strings with no parsing here, so any format handling falls to the
         * caller.
         */
        @SerializedName("questiondate")
        @Expose
        public String questiondate;
        @SerializedName("questiondelete")
        @Expose
        public Object questiondelete;
        /**
         * Typed with the nested Questionexpertid_, which is a separate class from the top-level
         * Questionexpertid, so the two cannot be assigned to each other.
         */
        @SerializedName("questionexpertid")
        @Expose
        public Questionexpertid_ questionexpertid;
        /**
         * Holds a nested Questionid_ object with detail, thread link, asker and answers rather
         * than a bare number.
         */
        @SerializedName("questionid")
        @Expose
        public Questionid_ questionid;
        @SerializedName("questionread")
        @Expose
        public Object questionread;
        @SerializedName("questionrelevanceid")
        @Expose
        public Questionrelevanceid questionrelevanceid;
        @SerializedName("questionslug")
        @Expose
        public String questionslug;
        /**
         * Integer here but int in Question, so a missing key reads as null in this class and as 0
         * there.
         */
        @SerializedName("questionstatu")
        @Expose
        public Integer questionstatu;
        @SerializedName("questiontitle")
        @Expose
        public String questiontitle;
        /**
         * Uses the same Questionuserid type as Question.questionuserid, so the thread and its
         * questions share one asker shape.
         */
        @SerializedName("questionuserid")
        @Expose
        public Questionuserid questionuserid;
        /**
         * Each tag element stays a raw JSON value (map, string or Double), because the element
         * type is Object.
         */
        @SerializedName("tags")
        @Expose
        public List<Object> tags = null;
        /**
         * Elements are full Question beans from the sibling model, so each question arrives with
         * its answers and recipients as Question defines them; null when the key is absent.
         */
        @SerializedName("questions")
        @Expose
        public List<Question> questions = null;

        /**
         * Expert summary for the thread. Its branch, title and user fields borrow the types nested
         * under Answer_.Answerexpertid_ through qualified paths, so these parts of an expert share
         * one set of classes here and inside an answer.
         */
        public class Questionexpertid_ {

            @SerializedName("expertdetailbranchid")
            @Expose
            public Questionid_.Answer_.Answerexpertid_.Expertdetailbranchid_ expertdetailbranchid;
            @SerializedName("expertdetailbranchsubid")
            @Expose
            public Expertdetailbranchsubid expertdetailbranchsubid;
            @SerializedName("expertdetaileducationid")
            @Expose
            public Object expertdetaileducationid;
            @SerializedName("expertdetailtitleid")
            @Expose
            public Questionid_.Answer_.Answerexpertid_.Expertdetailtitleid_ expertdetailtitleid;
            @SerializedName("expertdetailuserid")
            @Expose
            public Questionid_.Answer_.Answerexpertid_.Expertdetailuserid_ expertdetailuserid;
            @SerializedName("id")
            @Expose
            public Integer id;

        }

        /**
         * One question inside a thread, together with its answers; as an inner class of Result_ it
         * needs a Result_ instance to be constructed directly.
         */
        public class Questionid_ {

            /**
             * Integer wrappers such as this id stay null when the key is missing, which lets
             * callers tell "not sent" from 0.
             */
            @SerializedName("id")
            @Expose
            public Integer id;
            @SerializedName("questiondate")
            @Expose
            public String questiondate;
            @SerializedName("questiondetail")
            @Expose
            public String questiondetail;
            @SerializedName("questionstatu")
            @Expose
            public Integer questionstatu;
            /**
             * Points back to a thread summary whose Questionthreadid_ type repeats Result_'s keys
             * but keeps questionuserid and questions untyped, so the typed nesting stops there.
             */
            @SerializedName("questionthreadid")
            @Expose
            public Questionthreadid_ questionthreadid;
            /**
             * Uses the question-level Questionuserid_, a different type from the Questionuserid
             * used by Result_ and Question.
             */
            @SerializedName("questionuserid")
            @Expose
            public Questionuserid_ questionuserid;
            @SerializedName("tags")
            @Expose
            public List<Object> tags = null;
            /**
             * Null if the JSON has no answers key; each element maps to the Answer_ class declared
             * further down.
             */
            @SerializedName("answers")
            @Expose
            public List<Answer_> answers = null;

            /**
             * Reduced copy of the thread shape, used as the link from a question back to its
             * thread.
             */
            public class Questionthreadid_ {

                @SerializedName("id")
                @Expose
                public Integer id;
                @SerializedName("questioncancel")
                @Expose
                public Object questioncancel;
                @SerializedName("questioncenterid")
                @Expose
                public Object questioncenterid;
                @SerializedName("questionclose")
                @Expose
                public Object questionclose;
                @SerializedName("questiondate")
                @Expose
                public String questiondate;
                @SerializedName("questiondelete")
                @Expose
                public Object questiondelete;
                @SerializedName("questionread")
                @Expose
                public Object questionread;
                @SerializedName("questionrelevanceid")
                @Expose
                public Questionrelevanceid_ questionrelevanceid;
                @SerializedName("questionslug")
                @Expose
                public String questionslug;
                @SerializedName("questionstatu")
                @Expose
                public Integer questionstatu;
                @SerializedName("questiontitle")
                @Expose
                public String questiontitle;
                /**
                 * Left as Object, so the asker under this link arrives as a raw map or null rather
                 * than a typed user.
                 */
                @SerializedName("questionuserid")
                @Expose
                public Object questionuserid;
                @SerializedName("tags")
                @Expose
                public List<Object> tags = null;
                /**
                 * Nested questions under the link stay raw JSON values, so no further typed
                 * objects are built below this point.
                 */
                @SerializedName("questions")
                @Expose
                public List<Object> questions = null;

                /**
                 * Relevance record of the linked thread; apart from id, relevancestatu is the only
                 * typed number, and the other Object fields keep raw JSON.
                 */
                public class Questionrelevanceid_ {

                    @SerializedName("id")
                    @Expose
                    public Integer id;
                    /**
                     * Bound to Relevancebranchid_ (with a trailing underscore); the
                     * Relevancebranchid class next to it has the same keys.
                     */
                    @SerializedName("relevancebranchid")
                    @Expose
                    public Relevancebranchid_ relevancebranchid;
                    @SerializedName("relevancebranchsubid")
                    @Expose
                    public Object relevancebranchsubid;
                    @SerializedName("relevancedescriptions")
                    @Expose
                    public Object relevancedescriptions;
                    @SerializedName("relevancedetail")
                    @Expose
                    public Object relevancedetail;
                    /**
                     * Carries the relevance name and slug through Relevanceid_.
                     */
                    @SerializedName("relevanceid")
                    @Expose
                    public Relevanceid_ relevanceid;
                    @SerializedName("relevancekeywords")
                    @Expose
                    public Object relevancekeywords;
                    /**
                     * Integer, so a missing status is null rather than 0.
                     */
                    @SerializedName("relevancestatu")
                    @Expose
                    public Integer relevancestatu;

                    public class Relevancebranchid {

                        @SerializedName("branchgroupid")
                        @Expose
                        public Branchgroupid__ branchgroupid;
                        @SerializedName("branchname")
                        @Expose
                        public String branchname;
                        @SerializedName("branchslug")
                        @Expose
                        public String branchslug;
                        @SerializedName("id")
                        @Expose
                        public Integer id;

                        /**
                         * Branch group with name, slug and id; it has the same shape as
                         * Branchgroupid___ under Relevancebranchid_.
                         */
                        public class Branchgroupid__ {

                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public String groupslug;
                            @SerializedName("id")
                            @Expose
                            public Integer id;

                        }

                    }

                    public class Relevanceid_ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("relevancedescriptions")
                        @Expose
                        public Object relevancedescriptions;
                        @SerializedName("relevancename")
                        @Expose
                        public String relevancename;
                        @SerializedName("relevanceslug")
                        @Expose
                        public String relevanceslug;

                    }

                    /**
                     * Branch linked to the relevance, with its group nested in Branchgroupid___.
                     */
                    public class Relevancebranchid_ {

                        @SerializedName("branchgroupid")
                        @Expose
                        public Branchgroupid___ branchgroupid;
                        @SerializedName("branchname")
                        @Expose
                        public String branchname;
                        @SerializedName("branchslug")
                        @Expose
                        public String branchslug;
                        @SerializedName("id")
                        @Expose
                        public Integer id;

                        public class Branchgroupid___ {

                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public String groupslug;
                            @SerializedName("id")
                            @Expose
                            public Integer id;

                        }

                    }

                }

            }

            /**
             * Asker profile as delivered inside a question. usersurname, usergender, userbirthdate
             * and usertownid stay Object, so they may hold null or any JSON shape.
             */
            public class Questionuserid_ {

                @SerializedName("id")
                @Expose
                public Integer id;
                @SerializedName("userbirthdate")
                @Expose
                public Object userbirthdate;
                /**
                 * Usercityid_ has no fields, so Gson builds an instance when a JSON object arrives
                 * but drops every key inside it; only whether a city object was sent survives.
                 */
                @SerializedName("usercityid")
                @Expose
                public Usercityid_ usercityid;
                @SerializedName("usercountryid")
                @Expose
                public Object usercountryid;
                @SerializedName("usergender")
                @Expose
                public Object usergender;
                @SerializedName("usergroup")
                @Expose
                public Usergroup_ usergroup;
                @SerializedName("userlastlogin")
                @Expose
                public String userlastlogin;
                @SerializedName("userlastupdate")
                @Expose
                public String userlastupdate;
                @SerializedName("username")
                @Expose
                public String username;
                /**
                 * Also mapped to an empty class, so the order data inside the JSON is not kept.
                 */
                @SerializedName("userorderid")
                @Expose
                public Userorderid_ userorderid;
                @SerializedName("userpictureurl")
                @Expose
                public String userpictureurl;
                @SerializedName("userregisterdate")
                @Expose
                public String userregisterdate;
                @SerializedName("userslug")
                @Expose
                public String userslug;
                @SerializedName("userstatus")
                @Expose
                public Integer userstatus;
                @SerializedName("usersurname")
                @Expose
                public Object usersurname;
                @SerializedName("usertownid")
                @Expose
                public Object usertownid;
                /**
                 * These three lists stay null when absent and hold raw JSON values, because their
                 * element type is Object.
                 */
                @SerializedName("visitordetail")
                @Expose
                public List<Object> visitordetail = null;
                @SerializedName("expertdetail")
                @Expose
                public List<Object> expertdetail = null;
                @SerializedName("settings")
                @Expose
                public List<Object> settings = null;

                public class Userorderid_ {


                }

                /**
                 * Group of the asker; groupslug is Object here but String in the Usergroup_ nested
                 * in Expertdetailuserid__, so the two group types are not interchangeable.
                 */
                public class Usergroup_ {

                    @SerializedName("groupname")
                    @Expose
                    public String groupname;
                    @SerializedName("groupslug")
                    @Expose
                    public Object groupslug;
                    @SerializedName("id")
                    @Expose
                    public Integer id;

                }

                public class Usercityid_ {


                }

            }

            /**
             * One answer under a question, with the answering expert in Answerexpertid_.
             * answerarchive and answersignature are Boolean, so a missing key gives null, not
             * false.
             */
            public class Answer_ {

                @SerializedName("answerarchive")
                @Expose
                public Boolean answerarchive;
                @SerializedName("answerdate")
                @Expose
                public String answerdate;
                @SerializedName("answerdetail")
                @Expose
                public String answerdetail;
                @SerializedName("answerexpertid")
                @Expose
                public Answerexpertid_ answerexpertid;
                /**
                 * Left untyped, so whatever value the server sends is kept as a map, number,
                 * string or null.
                 */
                @SerializedName("answerquestionid")
                @Expose
                public Object answerquestionid;
                @SerializedName("answerread")
                @Expose
                public Object answerread;
                @SerializedName("answersignature")
                @Expose
                public Boolean answersignature;
                @SerializedName("answerstatu")
                @Expose
                public Object answerstatu;
                @SerializedName("id")
                @Expose
                public Integer id;

                /**
                 * Expert who wrote the answer; Questionexpertid_ also uses its nested branch,
                 * title and user types through qualified names.
                 */
                public class Answerexpertid_ {

                    @SerializedName("expertdetailbranchid")
                    @Expose
                    public Expertdetailbranchid_ expertdetailbranchid;
                    @SerializedName("expertdetailbranchsubid")
                    @Expose
                    public Expertdetailbranchsubid_ expertdetailbranchsubid;
                    @SerializedName("expertdetaileducationid")
                    @Expose
                    public Object expertdetaileducationid;
                    @SerializedName("expertdetailtitleid")
                    @Expose
                    public Expertdetailtitleid_ expertdetailtitleid;
                    /**
                     * Typed Expertdetailuserid__ (two underscores), which has its own nested
                     * Usergroup_, Setting_ and Rating_; Questionexpertid_ uses the one-underscore
                     * Expertdetailuserid_ instead.
                     */
                    @SerializedName("expertdetailuserid")
                    @Expose
                    public Expertdetailuserid__ expertdetailuserid;
                    @SerializedName("id")
                    @Expose
                    public Integer id;

                    /**
                     * Expert profile referenced by Questionexpertid_.expertdetailuserid.
                     * Unqualified names inside it, such as Usercityid__ and Setting__, resolve to
                     * the classes nested in this class.
                     */
                    public class Expertdetailuserid_ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        /**
                         * Private, with no accessor in this class, so Gson fills it by reflection
                         * but other code cannot read it directly.
                         */
                        @SerializedName("premium")
                        @Expose
                        private Integer premium;
                        /**
                         * Through Rating__, count is kept as a String and star as a Float.
                         */
                        @SerializedName("rating")
                        @Expose
                        public Rating__ rating;
                        @SerializedName("userbirthdate")
                        @Expose
                        public String userbirthdate;
                        @SerializedName("usercityid")
                        @Expose
                        public Usercityid__ usercityid;
                        @SerializedName("usercountryid")
                        @Expose
                        public Usercountryid__ usercountryid;
                        @SerializedName("userfullname")
                        @Expose
                        public String userfullname;
                        @SerializedName("usergender")
                        @Expose
                        public String usergender;
                        @SerializedName("usergroup")
                        @Expose
                        public Usergroup__ usergroup;
                        @SerializedName("userlastlogin")
                        @Expose
                        public String userlastlogin;
                        @SerializedName("userlastupdate")
                        @Expose
                        public String userlastupdate;
                        @SerializedName("username")
                        @Expose
                        public String username;
                        @SerializedName("userorderid")
                        @Expose
                        public Userorderid__ userorderid;
                        @SerializedName("userpictureurl")
                        @Expose
                        public String userpictureurl;
                        @SerializedName("userprofilelink")
                        @Expose
                        public String userprofilelink;
                        @SerializedName("userregisterdate")
                        @Expose
                        public String userregisterdate;
                        @SerializedName("userslug")
                        @Expose
                        public String userslug;
                        @SerializedName("userstatus")
                        @Expose
                        public Integer userstatus;
                        @SerializedName("usersurname")
                        @Expose
                        public String usersurname;
                        /**
                         * Usertownid__ is empty, so any town details in the JSON are dropped and
                         * only the presence of an object is kept.
                         */
                        @SerializedName("usertownid")
                        @Expose
                        public Usertownid__ usertownid;
                        @SerializedName("visitordetail")
                        @Expose
                        public List<Object> visitordetail = null;
                        @SerializedName("expertdetail")
                        @Expose
                        public List<Object> expertdetail = null;
                        /**
                         * Element type is the Setting__ below; the Setting_ class next to it has
                         * the same keys but its own Settingsid__ type.
                         */
                        @SerializedName("settings")
                        @Expose
                        public List<Setting__> settings = null;

                        /**
                         * Empty class: a JSON object here becomes an instance with no data, and a
                         * JSON null leaves the field null.
                         */
                        public class Usercityid__ {


                        }

                        /**
                         * Country with its name and numeric id; both are null when their keys are
                         * missing.
                         */
                        public class Usercountryid__ {

                            @SerializedName("countryname")
                            @Expose
                            public String countryname;
                            @SerializedName("id")
                            @Expose
                            public Integer id;

                        }

                        public class Usertownid__ {


                        }

                        public class Usergroup__ {

                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public Object groupslug;
                            @SerializedName("id")
                            @Expose
                            public Integer id;

                        }

                        public class Userorderid__ {


                        }

                        public class Setting_ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("settingsid")
                            @Expose
                            public Settingsid__ settingsid;
                            @SerializedName("settingsvalue")
                            @Expose
                            public String settingsvalue;

                            public class Settingsid__ {

                                @SerializedName("settingsapp")
                                @Expose
                                public String settingsapp;
                                @SerializedName("settingsdefaultvalue")
                                @Expose
                                public String settingsdefaultvalue;
                                @SerializedName("settingsexpert")
                                @Expose
                                public Integer settingsexpert;
                                @SerializedName("settingsname")
                                @Expose
                                public String settingsname;
                                @SerializedName("settingstype")
                                @Expose
                                public String settingstype;

                            }

                        }

                        public class Setting__ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("settingsid")
                            @Expose
                            public Settingsid_ settingsid;
                            @SerializedName("settingsvalue")
                            @Expose
                            public String settingsvalue;

                            public class Settingsid_ {

                                @SerializedName("settingsapp")
                                @Expose
                                public String settingsapp;
                                @SerializedName("settingsdefaultvalue")
                                @Expose
                                public String settingsdefaultvalue;
                                @SerializedName("settingsexpert")
                                @Expose
                                public Integer settingsexpert;
                                @SerializedName("settingsname")
                                @Expose
                                public String settingsname;
                                @SerializedName("settingstype")
                                @Expose
                                public String settingstype;

                            }

                        }

                        /**
                         * count is text while star is a Float, so any arithmetic on count needs
                         * parsing first; both are null when absent.
                         */
                        public class Rating__ {

                            @SerializedName("count")
                            @Expose
                            public String count;
                            @SerializedName("star")
                            @Expose
                            public Float star;

                        }

					}

                    /**
                     * Title of the expert as an id plus titlename.
                     */
                    public class Expertdetailtitleid_ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("titlename")
                        @Expose
                        public String titlename;

                    }

                    /**
                     * Profile type used by Answerexpertid_.expertdetailuserid. Its keys match
                     * Expertdetailuserid_, but nested references bind to the classes declared
                     * inside this one, such as its Usergroup_ with a String groupslug.
                     */
                    public class Expertdetailuserid__ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("premium")
                        @Expose
                        private Integer premium;
                        @SerializedName("rating")
                        @Expose
                        public Rating_ rating;
                        @SerializedName("userbirthdate")
                        @Expose
                        public String userbirthdate;
                        /**
                         * Resolves to the empty Usercityid__ nested in this class, not the one
                         * inside Expertdetailuserid_.
                         */
                        @SerializedName("usercityid")
                        @Expose
                        public Usercityid__ usercityid;
                        @SerializedName("usercountryid")
                        @Expose
                        public Usercountryid_ usercountryid;
                        @SerializedName("userfullname")
                        @Expose
                        public String userfullname;
                        @SerializedName("usergender")
                        @Expose
                        public String usergender;
                        @SerializedName("usergroup")
                        @Expose
                        public Usergroup_ usergroup;
                        @SerializedName("userlastlogin")
                        @Expose
                        public String userlastlogin;
                        @SerializedName("userlastupdate")
                        @Expose
                        public String userlastupdate;
                        @SerializedName("username")
                        @Expose
                        public String username;
                        @SerializedName("userorderid")
                        @Expose
                        public Userorderid_ userorderid;
                        @SerializedName("userpictureurl")
                        @Expose
                        public String userpictureurl;
                        @SerializedName("userprofilelink")
                        @Expose
                        public String userprofilelink;
                        @SerializedName("userregisterdate")
                        @Expose
                        public String userregisterdate;
                        @SerializedName("userslug")
                        @Expose
                        public String userslug;
                        @SerializedName("userstatus")
                        @Expose
                        public Integer userstatus;
                        @SerializedName("usersurname")
                        @Expose
                        public String usersurname;
                        @SerializedName("usertownid")
                        @Expose
                        public Usertownid__ usertownid;
                        @SerializedName("visitordetail")
                        @Expose
                        public List<Object> visitordetail = null;
                        @SerializedName("expertdetail")
                        @Expose
                        public List<Object> expertdetail = null;
                        /**
                         * Element type is the Setting_ nested here, which pairs a settingsvalue
                         * string with a Settingsid_ descriptor.
                         */
                        @SerializedName("settings")
                        @Expose
                        public List<Setting_> settings = null;

                        public class Usertownid__ {


                        }

                        public class Usercityid__ {


                        }

                        public class Usercountryid_ {

                            @SerializedName("countryname")
                            @Expose
                            public String countryname;
                            @SerializedName("id")
                            @Expose
                            public Integer id;

                        }

                        public class Setting_ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("settingsid")
                            @Expose
                            public Settingsid_ settingsid;
                            @SerializedName("settingsvalue")
                            @Expose
                            public String settingsvalue;

                            /**
                             * Setting descriptor: settingsapp, settingsdefaultvalue, settingsname
                             * and settingstype stay strings and settingsexpert is an Integer, all
                             * kept as received.
                             */
                            public class Settingsid_ {

                                @SerializedName("settingsapp")
                                @Expose
                                public String settingsapp;
                                @SerializedName("settingsdefaultvalue")
                                @Expose
                                public String settingsdefaultvalue;
                                @SerializedName("settingsexpert")
                                @Expose
                                public Integer settingsexpert;
                                @SerializedName("settingsname")
                                @Expose
                                public String settingsname;
                                @SerializedName("settingstype")
                                @Expose
                                public String settingstype;

                            }

                        }

                        /**
                         * Same shape as Rating__: count as String, star as Float.
                         */
                        public class Rating_ {

                            @SerializedName("count")
                            @Expose
                            public String count;
                            @SerializedName("star")
                            @Expose
                            public Float star;

                        }

                        public class Usergroup_ {

                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public String groupslug;
                            @SerializedName("id")
                            @Expose
                            public Integer id;

                        }

                        public class Userorderid_ {


                        }

                    }

                    /**
                     * Expert's branch with its group; Questionexpertid_ also types its
                     * expertdetailbranchid with this class.
                     */
                    public class Expertdetailbranchid_ {

                        @SerializedName("branchgroupid")
                        @Expose
                        public Branchgroupid__ branchgroupid;
                        @SerializedName("branchname")
                        @Expose
                        public String branchname;
                        @SerializedName("branchslug")
                        @Expose
                        public String branchslug;
                        @SerializedName("id")
                        @Expose
                        public Integer id;

                        public class Branchgroupid__ {

                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public String groupslug;
                            @SerializedName("id")
                            @Expose
                            public Integer id;

                        }

                    }

                    /**
                     * Expert's sub-branch, which nests its parent branch in Branchid_, and that
                     * branch nests its group in Branchgroupid___, three levels deep.
                     */
                    public class Expertdetailbranchsubid_ {

                        @SerializedName("branchid")
                        @Expose
                        public Branchid_ branchid;
                        @SerializedName("branchsubname")
                        @Expose
                        public String branchsubname;
                        @SerializedName("branchsubslug")
                        @Expose
                        public String branchsubslug;
                        @SerializedName("id")
                        @Expose
                        public Integer id;

                        public class Branchid_ {

                            @SerializedName("branchgroupid")
                            @Expose
                            public Branchgroupid___ branchgroupid;
                            @SerializedName("branchname")
                            @Expose
                            public String branchname;
                            @SerializedName("branchslug")
                            @Expose
                            public String branchslug;
                            @SerializedName("id")
                            @Expose
                            public Integer id;

                            public class Branchgroupid___ {

                                @SerializedName("groupname")
                                @Expose
                                public String groupname;
                                @SerializedName("groupslug")
                                @Expose
                                public String groupslug;
                                @SerializedName("id")
                                @Expose
                                public Integer id;

                            }

                        }

                    }

                }

            }

        }
    }
}

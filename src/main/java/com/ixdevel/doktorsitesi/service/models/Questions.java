/*
 * Describes, for Gson, a JSON reply holding a count and a result list. Each entry nests a
 * questionid object with its questionuserid, its questionthreadid (which carries relevance and
 * branch data) and its answers, and each answer nests an answerexpertid with a user profile,
 * branch, sub-branch and title. There are no methods: Gson matches each JSON key to the field
 * naming it in @SerializedName and builds the inner class declared as that field's type. Every
 * field also carries @Expose, so a Gson set to exclude fields without it still reads them all.
 * Boxed, Object and List fields stay null when their key is absent or null.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates this root through its implicit no-argument constructor, so the null initializer on
 * result runs before any key is read.
 */
public class Questions {
    /**
     * Boxed so a missing or null count stays null rather than 0; nothing in this class checks it
     * against the size of result, so both come straight from the JSON as sent.
     */
    @SerializedName("count")
    @Expose
    public Integer count;
    /**
     * A missing key leaves this null, while an empty JSON array gives an empty list, so callers
     * should test for both; each element becomes a Result_.
     */
    @SerializedName("result")
    @Expose
    public List<Result_> result = null;

    /**
     * One entry of result: pairs the object under questionid with the object under
     * questionexpertid and five more values read at entry level.
     */
    public class Result_ {

        @SerializedName("questionid")
        @Expose
        public Questionid_ questionid;
        /**
         * Its nested user, branch and title types are borrowed from
         * Questionid_.Answer_.Answerexpertid_, so editing those classes changes how this object
         * parses as well as how the answer's expert object parses.
         */
        @SerializedName("questionexpertid")
        @Expose
        public Questionexpertid_ questionexpertid;
        /**
         * Read from the entry itself; Questionid_ and Questionthreadid_ each hold their own
         * questionstatu from deeper levels, and nothing here keeps the three equal.
         */
        @SerializedName("questionstatu")
        @Expose
        public Integer questionstatu;
        /**
         * Untyped: Gson's default Object adapter yields a String, a Boolean, a Double for any
         * number (so 1 arrives as 1.0), a map for a JSON object, a list for an array, or null, and
         * callers must check the runtime type before casting.
         */
        @SerializedName("questionread")
        @Expose
        public Object questionread;
        @SerializedName("questionclose")
        @Expose
        public Object questionclose;
        @SerializedName("questioncancel")
        @Expose
        public Object questioncancel;
        @SerializedName("questiondelete")
        @Expose
        public Object questiondelete;

        /**
         * Same six keys as Answerexpertid_, and it reuses three of that class's nested types, so
         * the expert in an entry and the expert in an answer share the parsed user, branch and
         * title shapes.
         */
        public class Questionexpertid_ {

            @SerializedName("id")
            @Expose
            public Integer id;
            /**
             * Resolves to Expertdetailuserid_; answers parse the same key with
             * Expertdetailuserid__. Each of the two declares its own city, country, town, order,
             * group, rating and setting classes, and of their field types only the group's
             * groupslug differs (Object in the first, String in the second).
             */
            @SerializedName("expertdetailuserid")
            @Expose
            public Questionid_.Answer_.Answerexpertid_.Expertdetailuserid_ expertdetailuserid;
            @SerializedName("expertdetailbranchid")
            @Expose
            public Questionid_.Answer_.Answerexpertid_.Expertdetailbranchid_ expertdetailbranchid;
            /**
             * Unlike its siblings this type is unqualified and lacks the trailing underscore, so
             * it is not Answerexpertid_.Expertdetailbranchsubid_ and parses by whatever fields
             * that class outside this nesting declares.
             */
            @SerializedName("expertdetailbranchsubid")
            @Expose
            public Expertdetailbranchsubid expertdetailbranchsubid;
            @SerializedName("expertdetailtitleid")
            @Expose
            public Questionid_.Answer_.Answerexpertid_.Expertdetailtitleid_ expertdetailtitleid;
            @SerializedName("expertdetaileducationid")
            @Expose
            public Object expertdetaileducationid;

        }

        /**
         * Object under questionid: detail text and date as raw strings, a status, untyped tags,
         * the answers list and two nested objects.
         */
        public class Questionid_ {

            @SerializedName("id")
            @Expose
            public Integer id;
            @SerializedName("questiondetail")
            @Expose
            public String questiondetail;
            /**
             * Dates stay as the raw JSON strings; no format is parsed or checked here, so any
             * comparison or display must parse them first.
             */
            @SerializedName("questiondate")
            @Expose
            public String questiondate;
            @SerializedName("questionstatu")
            @Expose
            public Integer questionstatu;
            /**
             * Elements are untyped, so a tag sent as a JSON object arrives as a map and a numeric
             * tag as a Double.
             */
            @SerializedName("tags")
            @Expose
            public List<Object> tags = null;
            /**
             * Null when the key is absent, empty for an empty array; each element becomes an
             * Answer_.
             */
            @SerializedName("answers")
            @Expose
            public List<Answer_> answers = null;
            @SerializedName("questionuserid")
            @Expose
            public Questionuserid_ questionuserid;
            @SerializedName("questionthreadid")
            @Expose
            public Questionthreadid_ questionthreadid;

            /**
             * Object under questionthreadid: title, slug, date, status flags, its own tags and
             * questions lists, plus the relevance object.
             */
            public class Questionthreadid_ {

                @SerializedName("id")
                @Expose
                public Integer id;
                /**
                 * The thread's own questiondate string, read separately from the questiondate of
                 * the enclosing Questionid_.
                 */
                @SerializedName("questiondate")
                @Expose
                public String questiondate;
                @SerializedName("questiontitle")
                @Expose
                public String questiontitle;
                @SerializedName("questionslug")
                @Expose
                public String questionslug;
                @SerializedName("questioncenterid")
                @Expose
                public Object questioncenterid;
                /**
                 * Typed Object here while Questionid_ types the same key as Questionuserid_, so a
                 * user object under this key arrives as a map with none of that class's fields.
                 */
                @SerializedName("questionuserid")
                @Expose
                public Object questionuserid;
                @SerializedName("questionstatu")
                @Expose
                public Integer questionstatu;
                @SerializedName("questionread")
                @Expose
                public Object questionread;
                @SerializedName("questionclose")
                @Expose
                public Object questionclose;
                @SerializedName("questioncancel")
                @Expose
                public Object questioncancel;
                @SerializedName("questiondelete")
                @Expose
                public Object questiondelete;
                @SerializedName("tags")
                @Expose
                public List<Object> tags = null;
                /**
                 * Entries are untyped, so question objects listed here become maps, not
                 * Questionid_ instances, and must be read by key.
                 */
                @SerializedName("questions")
                @Expose
                public List<Object> questions = null;
                @SerializedName("questionrelevanceid")
                @Expose
                public Questionrelevanceid_ questionrelevanceid;

                /**
                 * Same keys as the top-level Questionrelevanceid, but id and relevancestatu are
                 * Integer, so a missing value here is null where that class would hold 0.
                 */
                public class Questionrelevanceid_ {

                    @SerializedName("id")
                    @Expose
                    public Integer id;
                    @SerializedName("relevancekeywords")
                    @Expose
                    public Object relevancekeywords;
                    @SerializedName("relevancedescriptions")
                    @Expose
                    public Object relevancedescriptions;
                    @SerializedName("relevancedetail")
                    @Expose
                    public Object relevancedetail;
                    @SerializedName("relevancestatu")
                    @Expose
                    public Integer relevancestatu;
                    @SerializedName("relevanceid")
                    @Expose
                    public Relevanceid_ relevanceid;
                    /**
                     * Resolves to Relevancebranchid_, whose nested Branchgroupid___ gives branch
                     * then group as two object levels.
                     */
                    @SerializedName("relevancebranchid")
                    @Expose
                    public Relevancebranchid_ relevancebranchid;
                    /**
                     * Untyped, unlike the typed relevanceid and relevancebranchid beside it.
                     */
                    @SerializedName("relevancebranchsubid")
                    @Expose
                    public Object relevancebranchsubid;

                    public class Relevancebranchid {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("branchname")
                        @Expose
                        public String branchname;
                        @SerializedName("branchslug")
                        @Expose
                        public String branchslug;
                        @SerializedName("branchgroupid")
                        @Expose
                        public Branchgroupid__ branchgroupid;

                        public class Branchgroupid__ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public String groupslug;

                        }

                    }

                    /**
                     * Relevance descriptor: name, slug and its own untyped relevancedescriptions,
                     * read independently of the one in the enclosing object.
                     */
                    public class Relevanceid_ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("relevancename")
                        @Expose
                        public String relevancename;
                        @SerializedName("relevanceslug")
                        @Expose
                        public String relevanceslug;
                        @SerializedName("relevancedescriptions")
                        @Expose
                        public Object relevancedescriptions;

                    }

                    /**
                     * Branch object with its group nested one level deeper under branchgroupid.
                     */
                    public class Relevancebranchid_ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("branchname")
                        @Expose
                        public String branchname;
                        @SerializedName("branchslug")
                        @Expose
                        public String branchslug;
                        @SerializedName("branchgroupid")
                        @Expose
                        public Branchgroupid___ branchgroupid;

                        public class Branchgroupid___ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public String groupslug;

                        }
                    }
                }
            }

            /**
             * User object under questionid: usersurname, userbirthdate and usergender are Object
             * here although the expert profiles type them as String, so a string value arrives as
             * String either way but a number here becomes a Double.
             */
            public class Questionuserid_ {

                @SerializedName("id")
                @Expose
                public Integer id;
                @SerializedName("username")
                @Expose
                public String username;
                @SerializedName("usersurname")
                @Expose
                public Object usersurname;
                @SerializedName("userslug")
                @Expose
                public String userslug;
                @SerializedName("userregisterdate")
                @Expose
                public String userregisterdate;
                @SerializedName("userlastupdate")
                @Expose
                public String userlastupdate;
                @SerializedName("userlastlogin")
                @Expose
                public String userlastlogin;
                @SerializedName("userpictureurl")
                @Expose
                public String userpictureurl;
                @SerializedName("userbirthdate")
                @Expose
                public Object userbirthdate;
                @SerializedName("usergender")
                @Expose
                public Object usergender;
                @SerializedName("userstatus")
                @Expose
                public Integer userstatus;
                /**
                 * Usercityid_ declares no fields, so Gson accepts a JSON object here and skips
                 * every member, giving an empty instance; JSON null gives null, and a string or
                 * number fails parsing with an exception.
                 */
                @SerializedName("usercityid")
                @Expose
                public Usercityid_ usercityid;
                @SerializedName("usercountryid")
                @Expose
                public Object usercountryid;
                @SerializedName("usertownid")
                @Expose
                public Object usertownid;
                @SerializedName("userorderid")
                @Expose
                public Userorderid_ userorderid;
                @SerializedName("usergroup")
                @Expose
                public Usergroup_ usergroup;
                /**
                 * Three untyped lists; objects inside them arrive as maps.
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

                /**
                 * Empty like Usercityid_: only whether the key held an object or null survives
                 * parsing.
                 */
                public class Userorderid_ {
                }

                public class Usercityid_ {
                }

                /**
                 * groupslug is Object here but String in the Usergroup_ nested in
                 * Expertdetailuserid__; same key, different parsed types.
                 */
                public class Usergroup_ {

                    @SerializedName("id")
                    @Expose
                    public Integer id;
                    @SerializedName("groupname")
                    @Expose
                    public String groupname;
                    @SerializedName("groupslug")
                    @Expose
                    public Object groupslug;
                }

            }

            /**
             * Answer object: date and detail as strings, two Boolean flags, untyped status, read
             * and question fields, and the object under answerexpertid.
             */
            public class Answer_ {

                /**
                 * Boxed id: null when absent, so compare with equals or check for null rather than
                 * unboxing.
                 */
                @SerializedName("id")
                @Expose
                public Integer id;
                @SerializedName("answerdate")
                @Expose
                public String answerdate;
                @SerializedName("answerdetail")
                @Expose
                public String answerdetail;
                /**
                 * Boxed Boolean: a missing key or JSON null leaves null, and testing it directly
                 * in an if unboxes it and throws NullPointerException.
                 */
                @SerializedName("answersignature")
                @Expose
                public Boolean answersignature;
                @SerializedName("answerstatu")
                @Expose
                public Object answerstatu;
                @SerializedName("answerread")
                @Expose
                public Object answerread;
                /**
                 * Untyped, so a numeric id arrives as a Double and a nested object as a map.
                 */
                @SerializedName("answerquestionid")
                @Expose
                public Object answerquestionid;
                @SerializedName("answerarchive")
                @Expose
                public Boolean answerarchive;
                @SerializedName("answerexpertid")
                @Expose
                public Answerexpertid_ answerexpertid;

                /**
                 * Object under answerexpertid. Its expertdetailuserid uses Expertdetailuserid__,
                 * while Questionexpertid_ reaches into this class for Expertdetailuserid_,
                 * Expertdetailbranchid_ and Expertdetailtitleid_, so those three serve both paths.
                 */
                public class Answerexpertid_ {

                    @SerializedName("id")
                    @Expose
                    public Integer id;
                    @SerializedName("expertdetailuserid")
                    @Expose
                    public Expertdetailuserid__ expertdetailuserid;
                    @SerializedName("expertdetailbranchid")
                    @Expose
                    public Expertdetailbranchid_ expertdetailbranchid;
                    /**
                     * Resolves to Expertdetailbranchsubid_ nested below; Questionexpertid_ uses a
                     * differently named type for the same key.
                     */
                    @SerializedName("expertdetailbranchsubid")
                    @Expose
                    public Expertdetailbranchsubid_ expertdetailbranchsubid;
                    @SerializedName("expertdetailtitleid")
                    @Expose
                    public Expertdetailtitleid_ expertdetailtitleid;
                    @SerializedName("expertdetaileducationid")
                    @Expose
                    public Object expertdetaileducationid;

                    /**
                     * Profile parsed on the questionexpertid path. Names inside resolve innermost
                     * first, so every nested type its fields use (city, country, town, order,
                     * group, rating, settings) is this class's own.
                     */
                    public class Expertdetailuserid_ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("username")
                        @Expose
                        public String username;
                        @SerializedName("usersurname")
                        @Expose
                        public String usersurname;
                        @SerializedName("userslug")
                        @Expose
                        public String userslug;
                        @SerializedName("userregisterdate")
                        @Expose
                        public String userregisterdate;
                        @SerializedName("userlastupdate")
                        @Expose
                        public String userlastupdate;
                        @SerializedName("userlastlogin")
                        @Expose
                        public String userlastlogin;
                        @SerializedName("userpictureurl")
                        @Expose
                        public String userpictureurl;
                        @SerializedName("userbirthdate")
                        @Expose
                        public String userbirthdate;
                        @SerializedName("usergender")
                        @Expose
                        public String usergender;
                        @SerializedName("userfullname")
                        @Expose
                        public String userfullname;
                        @SerializedName("userprofilelink")
                        @Expose
                        public String userprofilelink;
                        @SerializedName("userstatus")
                        @Expose
                        public Integer userstatus;
                        @SerializedName("usercityid")
                        @Expose
                        public Usercityid__ usercityid;
                        @SerializedName("usercountryid")
                        @Expose
                        public Usercountryid__ usercountryid;
                        @SerializedName("usertownid")
                        @Expose
                        public Usertownid__ usertownid;
                        /**
                         * Private, yet Gson reads and writes fields by reflection whatever their
                         * access, so it is filled from premium like the public fields.
                         */
                        @SerializedName("premium")
                        @Expose
                        private Integer premium;
                        @SerializedName("userorderid")
                        @Expose
                        public Userorderid__ userorderid;
                        @SerializedName("usergroup")
                        @Expose
                        public Usergroup__ usergroup;
                        @SerializedName("rating")
                        @Expose
                        public Rating__ rating;
                        @SerializedName("visitordetail")
                        @Expose
                        public List<Object> visitordetail = null;
                        @SerializedName("expertdetail")
                        @Expose
                        public List<Object> expertdetail = null;
                        /**
                         * Elements parse as Setting__, each holding an id, a settingsid descriptor
                         * and a text value.
                         */
                        @SerializedName("settings")
                        @Expose
                        public List<Setting__> settings = null;

                        /**
                         * The empty city, town and order classes keep only object versus null;
                         * their members are skipped.
                         */
                        public class Usercityid__ {
                        }

                        public class Usercountryid__ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("countryname")
                            @Expose
                            public String countryname;

                        }

                        public class Usertownid__ {
                        }

                        /**
                         * groupslug stays Object here, so a string arrives as String and a number
                         * as Double; the group class under Expertdetailuserid__ types it as String
                         * instead.
                         */
                        public class Usergroup__ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public Object groupslug;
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
                                @SerializedName("settingstype")
                                @Expose
                                public String settingstype;
                                @SerializedName("settingsname")
                                @Expose
                                public String settingsname;

                            }
                        }

                        /**
                         * One setting: id, the descriptor under settingsid and the settingsvalue
                         * string.
                         */
                        public class Setting__ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("settingsid")
                            @Expose
                            public Settingsid_ settingsid;
                            /**
                             * String field: Gson also accepts a JSON number or boolean here and
                             * keeps its text, so true arrives as "true" and 1 as "1"; a JSON
                             * object here fails parsing.
                             */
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
                                /**
                                 * Integer field: Gson accepts 1 or the string "1", but a
                                 * fractional value such as 1.5 fails parsing.
                                 */
                                @SerializedName("settingsexpert")
                                @Expose
                                public Integer settingsexpert;
                                @SerializedName("settingstype")
                                @Expose
                                public String settingstype;
                                @SerializedName("settingsname")
                                @Expose
                                public String settingsname;

                            }
                        }

                        public class Rating__ {

                            /**
                             * count is a String while star is a Float: a JSON number such as 12
                             * arrives as the text "12", so it must be parsed before any
                             * arithmetic.
                             */
                            @SerializedName("count")
                            @Expose
                            public String count;
                            /**
                             * Float, so 4.5 arrives as 4.5f; absent or null leaves null, which
                             * throws if unboxed.
                             */
                            @SerializedName("star")
                            @Expose
                            public Float star;

                        }
                    }

                    /**
                     * Profile parsed for answer experts. Its nested type names resolve to the
                     * classes declared inside it, so usercountryid uses Usercountryid_, settings
                     * uses Setting_ and usergroup uses the Usergroup_ whose groupslug is a String.
                     */
                    public class Expertdetailuserid__ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("username")
                        @Expose
                        public String username;
                        @SerializedName("usersurname")
                        @Expose
                        public String usersurname;
                        @SerializedName("userslug")
                        @Expose
                        public String userslug;
                        @SerializedName("userregisterdate")
                        @Expose
                        public String userregisterdate;
                        @SerializedName("userlastupdate")
                        @Expose
                        public String userlastupdate;
                        @SerializedName("userlastlogin")
                        @Expose
                        public String userlastlogin;
                        @SerializedName("userpictureurl")
                        @Expose
                        public String userpictureurl;
                        @SerializedName("userbirthdate")
                        @Expose
                        public String userbirthdate;
                        @SerializedName("usergender")
                        @Expose
                        public String usergender;
                        @SerializedName("userfullname")
                        @Expose
                        public String userfullname;
                        @SerializedName("userprofilelink")
                        @Expose
                        public String userprofilelink;
                        @SerializedName("userstatus")
                        @Expose
                        public Integer userstatus;
                        @SerializedName("usercityid")
                        @Expose
                        public Usercityid__ usercityid;
                        /**
                         * Usercountryid_ here is the class nested in this profile, not
                         * Usercountryid__ of the other profile; both read id and countryname.
                         */
                        @SerializedName("usercountryid")
                        @Expose
                        public Usercountryid_ usercountryid;
                        @SerializedName("usertownid")
                        @Expose
                        public Usertownid__ usertownid;
                        @SerializedName("premium")
                        @Expose
                        private Integer premium;
                        @SerializedName("userorderid")
                        @Expose
                        public Userorderid_ userorderid;
                        @SerializedName("usergroup")
                        @Expose
                        public Usergroup_ usergroup;
                        @SerializedName("rating")
                        @Expose
                        public Rating_ rating;
                        @SerializedName("visitordetail")
                        @Expose
                        public List<Object> visitordetail = null;
                        @SerializedName("expertdetail")
                        @Expose
                        public List<Object> expertdetail = null;
                        /**
                         * Elements are this class's own Setting_, whose descriptor is its own
                         * Settingsid_; the shape matches Setting__ in Expertdetailuserid_.
                         */
                        @SerializedName("settings")
                        @Expose
                        public List<Setting_> settings = null;

                        public class Usertownid__ {
                        }

                        public class Usercityid__ {
                        }

                        public class Usercountryid_ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("countryname")
                            @Expose
                            public String countryname;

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
                                @SerializedName("settingstype")
                                @Expose
                                public String settingstype;
                                @SerializedName("settingsname")
                                @Expose
                                public String settingsname;

                            }
                        }

                        public class Rating_ {

                            @SerializedName("count")
                            @Expose
                            public String count;
                            @SerializedName("star")
                            @Expose
                            public Float star;

                        }

                        /**
                         * String groupslug: a numeric slug is kept as its text, but an object here
                         * fails parsing, unlike the Object-typed groupslug in the other profile.
                         */
                        public class Usergroup_ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public String groupslug;
                        }

                        public class Userorderid_ {
                        }
                    }

                    /**
                     * Shared with Questionexpertid_: id, name, slug and a group object one level
                     * down.
                     */
                    public class Expertdetailbranchid_ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("branchname")
                        @Expose
                        public String branchname;
                        @SerializedName("branchslug")
                        @Expose
                        public String branchslug;
                        /**
                         * Resolves to the Branchgroupid__ declared just below, which reads id,
                         * groupname and groupslug.
                         */
                        @SerializedName("branchgroupid")
                        @Expose
                        public Branchgroupid__ branchgroupid;

                        public class Branchgroupid__ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("groupname")
                            @Expose
                            public String groupname;
                            @SerializedName("groupslug")
                            @Expose
                            public String groupslug;
                        }
                    }

                    /**
                     * Sub-branch object nesting three levels: the sub-branch, its parent under
                     * branchid, and that branch's group under branchgroupid; any level may be null
                     * independently.
                     */
                    public class Expertdetailbranchsubid_ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("branchsubname")
                        @Expose
                        public String branchsubname;
                        @SerializedName("branchsubslug")
                        @Expose
                        public String branchsubslug;
                        @SerializedName("branchid")
                        @Expose
                        public Branchid_ branchid;

                        public class Branchid_ {

                            @SerializedName("id")
                            @Expose
                            public Integer id;
                            @SerializedName("branchname")
                            @Expose
                            public String branchname;
                            @SerializedName("branchslug")
                            @Expose
                            public String branchslug;
                            /**
                             * Resolves to Branchgroupid___ nested in Branchid_, a class separate
                             * from Branchgroupid__ in Expertdetailbranchid_ though both read id,
                             * groupname and groupslug.
                             */
                            @SerializedName("branchgroupid")
                            @Expose
                            public Branchgroupid___ branchgroupid;

                            public class Branchgroupid___ {

                                @SerializedName("id")
                                @Expose
                                public Integer id;
                                @SerializedName("groupname")
                                @Expose
                                public String groupname;
                                @SerializedName("groupslug")
                                @Expose
                                public String groupslug;
                            }
                        }
                    }

                    /**
                     * Title object, shared with Questionexpertid_, holding only an id and
                     * titlename.
                     */
                    public class Expertdetailtitleid_ {

                        @SerializedName("id")
                        @Expose
                        public Integer id;
                        @SerializedName("titlename")
                        @Expose
                        public String titlename;

                    }
                }
            }
        }
    }
}

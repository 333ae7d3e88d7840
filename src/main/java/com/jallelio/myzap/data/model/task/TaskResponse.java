/*
 * Models the task-list reply from the server and supplies a Gson deserializer that builds it by
 * hand. The deserializer reads status, and only when it equals "success" and data is present does
 * it walk data.TasksList to fill four Task lists: allTask, requestTask, personnelTask and
 * meetingTasks. The data field is never filled by that deserializer, so callers reading parsed
 * replies use the list getters.
 */
package com.jallelio.myzap.data.model.task;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jallelio.myzap.data.model.ResponseData;
import com.jallelio.myzap.data.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TaskResponse{
    public static final String TAG = TaskResponse.class.getSimpleName();

    private String status;

    private ResponseData<Task> data;

    /**
     * Each list stays null unless its JSON array was parsed; an empty JSON array gives an empty
     * list.
     */
    List<Task> allTaskList;

    List<Task> personnelTask;

    List<Task> meetingTasks;

    List<Task> requestTask;
    
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ResponseData<Task> getData() {
        return data;
    }

    public void setData(ResponseData<Task> data) {
        this.data = data;
    }

    public List<Task> getAllTaskList() {
        return allTaskList;
    }

    public void setAllTaskList(List<Task> allTaskList) {
        this.allTaskList = allTaskList;
    }

    public List<Task> getPersonnelTask() {
        return personnelTask;
    }

    public void setPersonnelTask(List<Task> personnelTask) {
        this.personnelTask = personnelTask;
    }

    public List<Task> getMeetingTasks() {
        return meetingTasks;
    }

    public void setMeetingTasks(List<Task> meetingTasks) {
        this.meetingTasks = meetingTasks;
    }

    public List<Task> getRequestTask() {
        return requestTask;
    }

    public void setRequestTask(List<Task> requestTask) {
        this.requestTask = requestTask;
    }

    public static class TaskResponseDeserializer implements JsonDeserializer<TaskResponse>{
        /**
         * Each call to deserialize builds and returns its own TaskResponse, so separate parses
         * do not share or overwrite the same object.
         */
        @Override
        public TaskResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            TaskResponse taskResponse = new TaskResponse();
            JsonObject jsonObject = json.getAsJsonObject();
            // An empty object skips all parsing and returns a TaskResponse whose fields are all
            // null.
            if (jsonObject != null && jsonObject.size() > 0) {
                String status = null;
                if(jsonObject.get("status") != null){
                    status = jsonObject.get("status").getAsString();
                }

                if(!StringUtils.isEmpty(status)){
                    taskResponse.setStatus(status);
                    // The comparison is exact and case-sensitive, so "Success" leaves the status
                    // set but fills no lists.
                    if(status.equals("success") && jsonObject.has("data")) {
                        try {

                            // A TypeToken keeps the ArrayList<Task> element type, which Java
                            // erases from a plain class literal.
                            Type type = new TypeToken<ArrayList<Task>>(){}.getType();

                            // Expected shape:
                            // {"data":{"TasksList":{"allTask":[...],"requestTask":[...],"personnelTask":[...],"meetingTasks":[...]}}}.
                            // A missing key gives null here, which then fails on the next get or
                            // getAsJsonArray call.
                            JsonElement dataJsonElement = jsonObject.get("data").getAsJsonObject();
                            JsonElement tasksListJsonElement = dataJsonElement.getAsJsonObject().get("TasksList");
                            JsonElement allTaskJsonElement = tasksListJsonElement.getAsJsonObject().get("allTask");
                            JsonElement requestTaskJsonElement = tasksListJsonElement.getAsJsonObject().get("requestTask");
                            JsonElement personnelTaskJsonElement = tasksListJsonElement.getAsJsonObject().get("personnelTask");
                            JsonElement meetingTasksJsonElement = tasksListJsonElement.getAsJsonObject().get("meetingTasks");

                            JsonArray allTaskArray = allTaskJsonElement.getAsJsonArray();
                            // A new default Gson is used rather than context, so type adapters
                            // registered on the calling Gson do not apply to Task.
                            List<Task> allTaskList = new Gson().fromJson(allTaskArray, type);
                            taskResponse.setAllTaskList(allTaskList);

                            // Lists are set one at a time, so a failure here keeps allTask set
                            // while the later lists stay null.
                            JsonArray requestTaskArray = requestTaskJsonElement.getAsJsonArray();
                            List<Task> requestTaskList = new Gson().fromJson(requestTaskArray, type);
                            taskResponse.setRequestTask(requestTaskList);

                            JsonArray personnelTaskArray = personnelTaskJsonElement.getAsJsonArray();
                            List<Task> personnelTaskList = new Gson().fromJson(personnelTaskArray, type);
                            taskResponse.setPersonnelTask(personnelTaskList);

                            JsonArray meetingTasksArray = meetingTasksJsonElement.getAsJsonArray();
                            List<Task> meetingTasks = new Gson().fromJson(meetingTasksArray, type);
                            taskResponse.setMeetingTasks(meetingTasks);
                        }catch (Exception e){
                            // Any parse failure inside the block is only logged; the response is
                            // still returned with its status and whatever lists were already set.
                            Timber.e(e);
                        }
                    }
                }

            }
            return taskResponse;
        }
    }
}
